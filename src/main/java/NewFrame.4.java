import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.MouseInputAdapter;

/**
 * Every per-item array here is used from index 1 upward and slot 0 is left unused, so tries and
 * successes (size 165) hold items 1 to 164.
 */
class NewFrame extends JFrame implements ActionListener{

	public final HistoryData history = new HistoryData();
	float xpixel;
	float ypixel;
	int xpos;
	int ypos;
	int xwidth;
	int yheight;
	int xballinitial;
	int yballinitial;
	int ballwidth;
	int ballheight;
	int screenW;
	int screenH;

	int[] tries = new int[165];
	int[] successes = new int[165];
	int[] simfonosillavis = new int[5];
	int[] foniensillavis = new int[5];
	int[] simfonoofpicture = new int[6];
	int[] fonienofpicture = new int[6];
	int[] siraofpicture = new int[6];
	int[] sillaviofpicture = new int[6];
	int[] firstsillavi = new int[10];
	int[] numofsillaves = new int[10];
	String[] stchoice = new String[19];
	String[] namesillavis = new String[165];
	int madesillaves;
	int madepictures;
	int stepofhistory;
	int movingpicture;
	int sillaviofmovingpicture;
	int thebox;
	int allchosensimfona;
	int allchosenfonienta;
	int whichplay;
	JButton playb;
	JButton homeb;
	JButton historyb;
	JButton newhistoryb;
	JButton displayEpilogesb;
	ImageIcon circleWIcon;
	ImageIcon circledotIcon;
	ImageIcon accept1Icon;
	ImageIcon accept2Icon;
	JLabel backgroundLabel;
	JLabel micraLabel;
	JLabel choicemicraLabel;
	JPanel micraPanel;
	JLabel kefaleaLabel;
	JLabel choicekefaleaLabel;
	JPanel kefaleaPanel;
	JLabel explainLabel;
	JPanel explainPanel;
	JLabel explain2Label;
	JPanel explain2Panel;
	JLabel infoLabel;
	JLabel infoLabel2;
	JLabel ballLabel;
	JLabel[] numsuccessLabel;
	JLabel[] sillavichoiceLabel;
	JLabel[] textsillavichoiceLabel;
	JLabel[] boxLabel;
	JLabel[] sillaviLabel;
	JLabel[] textsillaviLabel;
	JLabel[] pictureLabel;
	JLabel[] simfonoLabel;
	JLabel[] textsimfonoLabel;
	JLabel[] fonienLabel;
	JLabel[] textfonienLabel;
	JLabel[] historysillaviLabel;
	JLabel[] historytextsillaviLabel;
	JLabel[] acceptLabel;
	JLabel[] acceptLabel2;
	JLabel[] playLabel;
	JLabel[] textplayLabel;
	JLabel[] choiceplayLabel;
	JPanel historyPanel;
	JPanel infoPanel;
	JPanel infoPanel2;
	JPanel[] successPanel;
	JPanel[] triesPanel;
	JPanel[] numsuccessPanel;
	JPanel backgroundPanel;
	boolean[] elicasisactive = new boolean[6];
	boolean wait;
	boolean micragrammata;
	boolean[] simfonohasbeenchosen = new boolean[18];
	boolean[] fonienhasbeenchosen = new boolean[8];
	boolean[] hastakenhelp = new boolean[6];
	boolean[] clickedwrong = new boolean[6];
	boolean boxisclicked;
	boolean firsttime;


	/**
	 * Row 0 is a heading with no choice circle; rows 1 to 4 sit 40 units apart and each gets a
	 * circle to its right at x 1010.
	 */
	public void writeplaychoices (){

		// findtheposition fills xpos, ypos, xwidth and yheight, and the setBounds calls after it
		// read those fields, so each call must come just before the bounds it sets.
		findtheposition (700,400, 300, 30);
		playLabel[0].setBounds(xpos, ypos, xwidth, yheight );
		textplayLabel[0].setBounds(xpos, ypos, xwidth, yheight );

		for (int i=1; i<5; i++){

			findtheposition (700,400+i*40, 300, 30);
			playLabel[i].setBounds(xpos, ypos, xwidth, yheight );
			textplayLabel[i].setBounds(xpos, ypos, xwidth, yheight );

			findtheposition (1010,400+i*40, 30, 30);
			choiceplayLabel[i].setBounds(xpos, ypos, xwidth, yheight );

		}		


	}		
	

	public void clearplaychoices (){

		for (int i=1; i<5; i++){

			playLabel[i].setBounds(0,0,0,0);
			textplayLabel[i].setBounds(0,0,0,0);
			choiceplayLabel[i].setBounds(0,0,0,0);
		}		

		playLabel[0].setBounds(0,0,0,0);
		textplayLabel[0].setBounds(0,0,0,0);


	}		
	


	/**
	 * Controls are hidden by moving them to a negative x with zero size, not by changing their
	 * visibility.
	 */
	public void clearScreenOfplay (){


		for (int i=1; i<6; i++){
			pictureLabel[i].setBounds (-1*1000,0,0,0);
		}

		for (int i=1; i<5; i++){
			sillaviLabel[i].setBounds (-1*1000,0,0,0);
			textsillaviLabel[i].setBounds (-1*1000,0,0,0);
		}

		for (int i=1; i<11; i++){
			historysillaviLabel[i].setBounds (-1*1000,0,0,0);
			historytextsillaviLabel[i].setBounds (-1*1000,0,0,0);
		}

		for (int i=1; i<10; i++){
			sillavichoiceLabel[i].setBounds (-1*1000,0,0,0);
			textsillavichoiceLabel[i].setBounds (-1*1000,0,0,0);

		}

		// The ball goes back to its starting place so the next round starts from the same
		// position.
		ballLabel.setBounds (xballinitial, yballinitial, ballwidth,ballheight );

		playb.setEnabled(true);
		homeb.setEnabled(true);


	}	


	public void screenForPlay(){


		displayEpilogesb.setBounds(-1*1000,0,0,0);

		micraLabel.setBounds (-1*1000,0,0,0);

		choicemicraLabel.setBounds (-1*1000,0,0,0);
		micraPanel.setBounds (-1*1000,0,0,0);
		kefaleaLabel.setBounds (-1*1000,0,0,0);
		choicekefaleaLabel.setBounds (-1*1000,0,0,0);
		kefaleaPanel.setBounds (-1*1000,0,0,0);

		clearHistoryDisplay(1);

		backgroundPanel.setBounds (-1*3000,0,0,0);

		historyPanel.setBounds (-1*3000,0,0,0);


		historyb.setBounds (-1*400,0,0,0);
		newhistoryb.setBounds (-1*400,0,0,0);

		for (int i=1; i<18; i++){
			acceptLabel[i].setBounds (-1*1000,0,0,0);
			simfonoLabel[i].setBounds (-1*1000,0,0,0);
			textsimfonoLabel[i].setBounds (-1*1000,0,0,0);
		}

		for (int i=1; i<8; i++){
			acceptLabel2[i].setBounds (-1*1000,0,0,0);
			fonienLabel[i].setBounds (-1*1000,0,0,0);
			textfonienLabel[i].setBounds (-1*1000,0,0,0);
		}


		infoLabel.setBounds(-1*1000,0,0,0);
		infoLabel2.setBounds(-1*1000,0,0,0);
		infoPanel.setBounds(-1*1000,0,0,0);
		infoPanel2.setBounds(-1*1000,0,0,0);

		backgroundLabel.setBounds (0,0, screenW, screenH);


		findtheposition (10,150, 75, 60);
		homeb.setBounds(xpos, ypos, xwidth,yheight );

		clearplaychoices();
		imagesrun();

		
	}



	/**
	 * While wait is true, box and ball clicks are ignored, so a new answer cannot come in while
	 * the sound plays.
	 */
	class again implements Runnable {
		public void run() {

			try{
				wait=true;
				Sound.play("Files/Sounds/again.wav");

				Thread.sleep(1400);

				wait=false;

			} catch (Exception e) {}


		}
	}




//////////////////   H I S T O R Y


//     --- first time ...

	public void initialiseHistory (int closefile){

		// Clear all

		for (int i=1; i<13;i++){

			numsuccessPanel[i].setBounds (-1*400,0,50,50);
			numsuccessLabel[i].setBounds (-1*400,0,50,50);
			successPanel[i].setBounds    (-1*400,0,50,50);
			triesPanel[i].setBounds      (-1*400,0,50,50);

		}

		explainLabel.setBounds (-1*1000,0,0,0);
		explainPanel.setBounds(-1*1000,0,0,0);

		explain2Panel.setBounds(-1*1000,0,0,0);
		explain2Label.setBounds (-1*1000,0,0,0);

		for (int i=1; i<11;i++){
			historysillaviLabel[i].setBounds    (-1*1000,0,0,0);
			historytextsillaviLabel[i].setBounds(-1*1000,0,0,0);
		}

		
		for (int i=1; i<10; i++){
			sillavichoiceLabel[i].setBounds    (-1*1000,0,0,0);
			textsillavichoiceLabel[i].setBounds(-1*1000,0,0,0);

		}	
		for (int i=1; i<3; i++){
			sillavichoiceLabel[i].setBounds    (-1*1000,0,0,0);
		}	

		for (int i=1; i<165;i++){
			successes[i]=0;
			tries[i]=0;
		}


		HistoryData lhistory = new HistoryData();
		lhistory.openfile();
		// Writes one zero record for each of items 1 to 164, matching the loop in
		// Dealwritehistoryfile.
		for (int i=1;i<165; i++){
			lhistory.addRecord (0, 0);
		}
		if (closefile==1){
			lhistory.closefile();
		}


	}






/////////////  F R O M   S C R E E N

	public void Dealwritehistoryfile(int rightorwrong, int sillavi){

		history.readhistoryfile();

		tries[sillavi]++;

		if (rightorwrong ==1) {successes[sillavi]++;} 
		
		HistoryData lhistory = new HistoryData();
		lhistory.openfile();
		// The whole file is rewritten with all 164 records, not just the one that changed.
		for (int i=1;i<165; i++){
			lhistory.addRecord (tries[i], successes[i]);
		}
		lhistory.closefile();
		
	}



	public void clearsillavisresults(){

	
		for (int i=1; i<11;i++){
			historysillaviLabel[i].setBounds    (-1*1000,0,0,0);
			historytextsillaviLabel[i].setBounds(-1*1000,0,0,0);
		}



		for (int i=1; i< 13;i++){

			numsuccessPanel[i].setBounds (-1*400,0,50,50);
			numsuccessLabel[i].setBounds (-1*400,0,50,50);
			successPanel[i].setBounds    (-1*400,0,50,50);
			triesPanel[i].setBounds      (-1*400,0,50,50);

		}

	}



	public void displaysillavichoices(){
	
		findtheposition (750, 50, 350, 30);
		explain2Panel.setBounds(xpos, ypos, xwidth, yheight);
		explain2Label.setBounds (xpos, ypos, xwidth, yheight);

		findtheposition (700, 100, 100, 40);

		int rest; 

		// rest picks the first nine labels (stchoice 1 to 9) for small letters or the next nine
		// (10 to 18) for capitals.
		if (micragrammata){
			rest =0;
		} else
		{
			rest =9;
		}

		// First row holds five choices and the second holds four, each 110 scaled units to the
		// right of the last.
		for (int i=1; i<6; i++){
			textsillavichoiceLabel[i].setText (stchoice[rest+i]);
			sillavichoiceLabel[i].setBounds (xpos, ypos, xwidth, yheight);
			textsillavichoiceLabel[i].setBounds (xpos, ypos, xwidth, yheight);
			xpos=xpos+ (int) (110*xpixel);
		}

		findtheposition (700, 160, 100, 40);

		for (int i=6; i<10; i++){
			textsillavichoiceLabel[i].setText (stchoice[rest+i]);
			sillavichoiceLabel[i].setBounds (xpos, ypos, xwidth, yheight);
			textsillavichoiceLabel[i].setBounds (xpos, ypos, xwidth, yheight);
			xpos=xpos+ (int) (110*xpixel);
		}

	}



	public void displayHistory (int sillavigr){

		// Explain
 
		findtheposition (790, 220, 150, 30);
		explainPanel.setBounds(xpos, ypos, xwidth, yheight);
		explainLabel.setBounds (xpos, ypos, xwidth, yheight);


		// Rows are 42 units apart and the text size is 22, both scaled to the screen.
		int ee = (int) (42*ypixel);

		int wd = (int) (22*xpixel);

		for (int i= 1; i< numofsillaves[sillavigr]+1;i++){

			int sil =  firstsillavi[sillavigr]+i-1; 


			// Capital-letter items come 82 places after the matching small-letter items, so with
			// firstsillavi 5 and i 1 the capital item is 87.
			if (!micragrammata){
				sil = 82+sil;
			}

			// add the name of the sillavion

			findtheposition (720, 260, 50, 35);
			historytextsillaviLabel[i].setText (namesillavis[sil]);
			historysillaviLabel[i].setBounds (xpos, ypos+ (i-1)*ee, xwidth, yheight);
			historytextsillaviLabel[i].setBounds (xpos, ypos+ (i-1)*ee, xwidth, yheight);

			// Add the history background panel 

			findtheposition (790, 260, 150, 34);
			numsuccessPanel[i].setBounds (xpos, ypos+ (i-1)*ee , xwidth, yheight);
			
			// Add the records

			String ste      = Integer.toString(successes[sil]);
			String tre      = Integer.toString(tries[sil]);

			numsuccessLabel[i].setFont(new Font("Serif", Font.BOLD, wd));
			numsuccessLabel[i].setForeground(Color.blue);
			numsuccessLabel[i].setHorizontalAlignment(SwingConstants.CENTER);;
			numsuccessLabel[i].setVerticalAlignment  (SwingConstants.CENTER);;			


			ste = ste + " / "+ tre+" ";
			numsuccessLabel[i].setText (ste);

			numsuccessLabel[i].setBounds (xpos, ypos+ (i-1)*ee, xwidth, yheight);


			// Add the tries and successes bars

			findtheposition (960, 260, 350, 34);
			triesPanel[i].setBounds (xpos, ypos+ (i-1)*ee, xwidth, yheight);
			successPanel[i].setBounds (-1*1000,0,0,0);

			// Yellow means every try so far was a success, or there are no tries yet; red means at
			// least one failure.
			triesPanel[i].setBackground(Color.yellow);

			if (tries[sil]>0){

				float s1 =  (float) successes[sil];
				float s2 =  (float) tries[sil];


				if (s2> s1){
					triesPanel[i].setBackground(Color.red);
				}

	
				// The success bar is the full width scaled by the success ratio, so 3 of 4 on a
				// 350-pixel bar gives 262. With no tries it stays hidden.
				xwidth  = (int) ((s1/s2)*xwidth);

				successPanel[i].setBounds (xpos, ypos+ (i-1)*ee, xwidth, yheight);

			}


		}

	}




public void readhistory(){

 history.readhistoryfile();

}

/////////////////// MOUSE LISTENER   (BUTTONS)




	class theMouseListener extends MouseInputAdapter {

		public theMouseListener() {}

		public void mouseClicked(MouseEvent e) {

			// The play choices act as radio buttons: the clicked one is marked and the other three
			// are cleared.
			for (int i=1;i<5; i++){
				if (e.getSource() == choiceplayLabel[i] ) {


					whichplay = i;
					choiceplayLabel[i].setIcon (circledotIcon); //  on!
					for (int j=1; j<5; j++){
						if (i!=j){
							choiceplayLabel[j].setIcon (circleWIcon);
						}

					}
				}
			}

			for (int i=1;i<10; i++){
				if (e.getSource() == textsillavichoiceLabel[i] ) {

					
					clearsillavisresults ();
					displayHistory(i);

					stepofhistory=i;

				}
			}


			// Asking the ball for help marks all five pictures as helped, which stops
			// elicasisactive from being set for them.
			if (!firsttime){

				if (e.getSource() == ballLabel ) {
				if (!wait){ 

				      ballcount lx = new ballcount ();
				      new Thread (lx).start();

 
						for (int i=1; i<6; i++){
							hastakenhelp[i]=true;
						}
				}
				}
			}


			for (int i=1;i<18; i++){
				if (e.getSource() == acceptLabel[i]){

					// whether it has been chosen or not

					if (simfonohasbeenchosen[i]==false) {

						// not yet chosen ...

						if (allchosensimfona<3){

						acceptLabel[i].setIcon (accept2Icon);
						allchosensimfona++;
						simfonohasbeenchosen[i]=true;

							if ((allchosenfonienta==2)&(allchosensimfona==3)){
								playb.setEnabled(true);
							}

						}

					} else {

						// already chosen ... 

						acceptLabel[i].setIcon (accept1Icon);
						allchosensimfona--;
						simfonohasbeenchosen[i]=false;
						// Removing any choice breaks the three-plus-two rule, so Play is turned
						// off.
						playb.setEnabled(false);

					}
				}
			}

			for (int i=1; i<8; i++){

				if (e.getSource() == acceptLabel2[i]){

					if (fonienhasbeenchosen[i]==false) {

						// not yet chosen ...

						if (allchosenfonienta<2){
							acceptLabel2[i].setIcon (accept2Icon);
							allchosenfonienta++;
							fonienhasbeenchosen[i]=true;

							if ((allchosenfonienta==2)&(allchosensimfona==3)){
								playb.setEnabled(true);
							}

						}

					} else {

							acceptLabel2[i].setIcon (accept1Icon);
							allchosenfonienta--;
							fonienhasbeenchosen[i]=false;

							playb.setEnabled(false);

					}
				}		

			}


			if (!wait){

				for (int i=1; i<5; i++){

					if (e.getSource() == boxLabel[i] ){
						// A box is right when its number equals the group of the moving picture.
						// It counts toward elicasisactive only if that picture got no help and had
						// no wrong click before.
						if (i==sillaviofpicture[movingpicture] ){

							boxisclicked = true;
							thebox=i;

							if ((!hastakenhelp[movingpicture])&(!clickedwrong[movingpicture])){
								elicasisactive[movingpicture]	= true;

							}


						} else {
					 
							// A wrong box records a failed try for the moving picture's item and
							// plays the again sound.
							Dealwritehistoryfile(2, sillaviofmovingpicture);

							clickedwrong[movingpicture]=true;
							again lx = new again();
							new Thread(lx).start();
						}		


					}

				}
			}


			// the pictures

			for (int i=1; i<madepictures+1;i++){
				if (e.getSource() == pictureLabel[i]){

					int s1 = simfonoofpicture[i];
					int s2 = fonienofpicture[i];
					int letter= siraofpicture[i]; 
					
					// The sound file is named after the picture's three numbers, so 3, 2 and 1
					// give S3_2_1.wav.
					String ste = "Files/WSounds/S"+Integer.toString(s1) + "_" + Integer.toString(s2) +"_" + Integer.toString(letter)+".wav"; 

					Sound.play(ste);


				}
			}


			for (int i=1; i<madesillaves+1;i++){
				if (e.getSource() == sillaviLabel[i]){

					int s1 = simfonosillavis[i];
					int s2 = foniensillavis[i];

					String ste = "Files/WSounds/Si"+Integer.toString(s1) + "_" + Integer.toString(s2) +".wav"; 
					Sound.play(ste);

				}
			}




			// choice of alphabet

			if (e.getSource() == choicemicraLabel ){
				
				choicemicraLabel.setIcon (circledotIcon); //  on!
				choicekefaleaLabel.setIcon (circleWIcon); 
				micragrammata=true;

				placeLetters();
				
				// A stepofhistory of 0 shows only the group choices; above 0 it also redraws the
				// selected group's history for the new alphabet.
				if (stepofhistory>-1){
					displaysillavichoices();
				}
				if (stepofhistory>0){
					displayHistory(stepofhistory);
				}

			}

	
			if (e.getSource() == choicekefaleaLabel ){

				choicemicraLabel.setIcon (circleWIcon);
				choicekefaleaLabel.setIcon (circledotIcon);

				micragrammata = false;
				placeLetters();
				if (stepofhistory>-1){
					displaysillavichoices();

				}

				if (stepofhistory>0){
					displayHistory(stepofhistory);
				}

			}


	
			
	
		}

		public void mousePressed(MouseEvent e) {}
		public void mouseReleased(MouseEvent e) {}
		public void mouseEntered(MouseEvent e) {}
		public void mouseExited(MouseEvent e) {}
		public void mouseDragged(MouseEvent e) {
		
		}
	}

}
