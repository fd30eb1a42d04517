import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Formatter;
import java.util.Random;
import java.util.Scanner;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

class NewFrame extends JFrame implements ActionListener{
	
	String filenameSt;
	float xpixel, ypixel;
	int xpos, ypos, xwidth, yheight;
	int xball, yball, xballinitial, yballinitial, ballwidth, ballheight;
	
	int tries[] = new int[165];
	int successes[] = new int[165];
	
	int madepictures;
	int[] simfonoofpicture = new int[6];
	int[] fonienofpicture = new int[6];
	int[] siraofpicture = new int[6]; // sira in box
	
	int[] sillaviofpicture = new int[6];
	
	int[][] allsirasillavis = new int[18][8];
	
	ImageIcon elicas1Icon;
	ImageIcon elicas2Icon;
	
	ImageIcon ballWIcon;
	ImageIcon ballRIcon;
	
	JButton playb;
	JButton homeb;
	JButton instructions1b;
	
	int xofelicas1[] = new int[6];
	int yofelicas1[] = new int[6];
	int xofelicas2[] = new int[6];
	int yofelicas2[] = new int[6];
	int widthofelicas1, heightofelicas1, widthofelicas2, heightofelicas2;
	
	JLabel elicasLabel[];
	JLabel ballLabel;
	JLabel helpsillaviLabel;
	JLabel helptextsillaviLabel;
	JLabel pictureLabel[];
	JLabel correctanswersLabel;
	JLabel textcorrectanswersLabel;
	
	boolean elicasisactive[] = new boolean [6];
	boolean wait;
	boolean micragrammata;
	boolean pictureLabelhasmoved[] = new boolean [6];
	boolean picturehasmoved[] = new boolean [6];
	boolean hastakenhelp[] = new boolean [6];
	boolean clickedwrong[] = new boolean [6];
	
	boolean boxisclicked;
	boolean firsttime;
	boolean isgivinghelp;
	
	String[] simf = new String[18]; //simf
	String[] fon = new String[8]; //fon
	
	String[] simfC = new String[18]; //simf
	String[] fonC = new String[8]; //fon
	
	boolean aout; //stops the propellers animation
	
	// Entry data for each image
	int[] xpicture = new int[6];
	int ypicture;
	int movingpicture;
	int sillaviofmovingpicture;
	int thebox;
	int[] xpictureLabel = new int[6];
	int[] xboxpos1 = new int[6];
	int pictwidth, pictheight, yboxLabel,sillaviwidth, sillaviheight;
	
	int whichplay = 0;
	
	int correctanswers;
	
	Scanner input;
	
	class HistoryData{
		private Formatter output;
		
		public int openfile(){
			try{
				File historyFH = DataPaths.getDataFile("Files/"+filenameSt);
				
				// Formatter on a File creates or truncates it, so every write replaces the whole
				// history.
				output = new Formatter(historyFH);
			}
			catch(Exception ex){
				output = null;
				return(1);
			}
			return(0);
		}
		public void closefile(){
			if(output!=null)   
			{
				output.close();
				output=null;
			}
		}
		
		public int openfileRead(){
			try{
				// Open the resourcce
				File historyFH = DataPaths.getDataFile("Files/"+filenameSt);
				
				input = new Scanner(historyFH,"UTF-8");
			}
			catch(FileNotFoundException ex){
				input = null;
				return(1);
			}
			return(0);
		}
		
		public void closefileRead(){
			if(input!=null)
			{
				input.close();
				input=null;
			}
		}
		
		public void readhistoryfile(){

			int errorV = 0;
			errorV = openfileRead();
			if(errorV == 0) {
				readRecords();
				closefileRead();
			}
			else {
				// Here the file does NOT exist. In this situation the history is reset
				initialiseHistory(1);
			}

		}
		
		public void writehistoryfile(int nofrecords){

			// The return value is ignored; if opening fails, output is null and addRecord writes
			// nothing.
			openfile();

			// Write the history data
			for(int i=1; i<nofrecords; i++){
				addRecord(tries[i],successes[i]);
			}

			closefile();
		}

		public void readRecords(){
			int number = 0;
			String line; // String that holds the line to ge decoded

			// Check if the file handle empty
			if(input == null) {
				// Here the file does NOT exist. In this situation the history is reset
				initialiseHistory(1);
				return;
			}

			// Read the data and dump them into the tries and successes tables
			while(input.hasNextLine()){
				line = input.nextLine();
				if(line.length() == 0) continue; // skip empty
				// The index advances before the comma check, so a line without a comma uses up a
				// slot and leaves it unchanged.
				number = number + 1;
				int index1 = line.indexOf(',');
				if(index1<0) continue; // skip invalid record
				tries[number] = Integer.parseInt(line.substring(0,index1).trim());
				successes[number] = Integer.parseInt(line.substring(index1+1).trim());
			}

			// number counts every non-empty line, including ones without a comma.
			if(number == 0) {
				// No records were read. In this situation the history is reset
				initialiseHistory(1);
			}

		}
		
		//   appends one tries,successes record to the output file
		public void addRecord(int tries1, int successes1){
			try{
				if(output == null) return; // if the file does not exists. In this case don't append
				output.format("%d,%d%n",tries1,successes1);
			}
			catch(Exception ex)
			{
				JOptionPane.showMessageDialog(null,"ERROR in addRecord:\n" + ex.toString());
			}
		} // end method addRecord
	}//end class HistoryData
	
	class HistoryRecord
	{
		private int tries;
		private int successes;

		// default no-argument constructor
		public HistoryRecord()
		{
			this(0,0);
		}

		// constructor
		public HistoryRecord(int tries1, int successes1)
		{
			// Set the values
			setTries(tries1);
			setSuccesses(successes1);
		}

		public void setTries(int tries1){tries = tries1;}
		public int getTries(){return(tries);}
		
		public void setSuccesses(int successes1){successes = successes1;}
		public int getSuccesses(){return(successes);}

	}
	
	class elicesmove implements Runnable{
		@Override
		public void run(){
			try{
				while(!aout){
					// Places 1 to 5 only; index 0 of these arrays is unused.
					for(int i=1; i<6; i++){
						if(elicasisactive[i]){
							elicasLabel[i].setIcon(elicas2Icon);
							elicasLabel[i].setBounds(xofelicas2[i], yofelicas2[i], widthofelicas2,  heightofelicas2);
						}
					}
					Thread.sleep(100);
					for(int i=1; i<6; i++){
						if(elicasisactive[i]){
							elicasLabel[i].setIcon(elicas1Icon);
							elicasLabel[i].setBounds(xofelicas1[i], yofelicas1[i], widthofelicas1,  heightofelicas1);
						}
					}
					Thread.sleep(100);
					// Once aout is set, the propellers are moved off-screen to hide them.
					if(aout){
						for(int i=1 ; i<6; i++){
							elicasLabel[i].setBounds(-1000, 0, 0, 0);
						}
					}
				}
			}
			catch(Exception ex){}
		}
	}//end elicesmove
	
	class again implements Runnable{
		public void run(){
			try{
				// wait stays true for the 1.4 s the sound takes.
				wait = true;
				Sound.play("Files/Sounds/again.wav");
				Thread.sleep(1400);
				wait = false;
			}
			catch(Exception ex){}
		}
	}//end run
	
	class giveinstructions implements Runnable{
		public void run(){
			wait = true;
			instructions1b.setEnabled(false);
			try{
				Sound.play("Files/WSounds/forhelp2a.wav");
				Thread.sleep(3400);
				wait = false;
				instructions1b.setEnabled(true);
			}
			catch(Exception ex){}
		}
	}
	
	class ballcount implements Runnable{
		public void run(){
			float axstep, ayfinal;
			axstep = 3.0f*xpixel;
			ayfinal = 25.0f*ypixel;
			int xbeforetemp, ybeforetemp, frames;
			float ayinitial;
			int sim, fonie, sira;
			String keim, fam, kb, filename, say;
			try{
				wait = true;
				instructions1b.setEnabled(false);
	
				int pictube, nofempty;
				pictube=0; //zero is the box, the first picture is in place 1
				nofempty=emptyplaces(pictube);
				// Place 0 is the box, so the ball skips the run of places whose pictures have
				// already moved. For example, if places 1 and 2 have moved, emptyplaces(0) is 2
				// and the ball goes to place 3.
				int pictubeNext = pictube+nofempty+1;
	
				isgivinghelp = true;
	
				// The xpixel factor cancels out, so frames = (162 + nofempty*200)/3. For example,
				// nofempty 0 gives 54 frames and msec 900/54 = 16, so each flight lasts about 0.9
				// s whatever the screen scale.
				frames = (int)((162+nofempty*200)*xpixel/axstep);
				
				ayinitial = ayfinal/frames;
				int msec = 900/frames;
				for(int i = 1; i<frames+1; i++){
					xball = xballinitial + (int)(i*axstep);
					yball = yballinitial + (int)(i*ayinitial);
					ballLabel.setBounds(xball, yball, ballwidth,  ballheight);
					// The syllable is spoken and shown four frames before the ball lands, so the
					// sound starts as the ball arrives.
					if(i==frames-4){
						sim = simfonoofpicture[pictubeNext];
						fonie = fonienofpicture[pictubeNext];
						sira = siraofpicture[pictubeNext];
						keim = Integer.toString(sim);
						fam = Integer.toString(fonie);
						kb = Integer.toString(sira);
						// The sound file name is built from the syllable numbers, for example sim
						// 3, fonie 1, sira 2 gives S3_1_2.wav.
						filename = "Files/WSounds/S"+keim+ "_" + fam + "_" + kb +".wav";
						say="";
						if(micragrammata){
							say = simf[sim] + fon[fonie];
						}
						else{
							say = simfC[sim] + fonC[fonie];
						}
						helptextsillaviLabel.setText(say);
						int dx = (int) (40.0f*xpixel);
						int dy = (int) (150.0f*ypixel);
						helpsillaviLabel.setBounds(xpicture[pictubeNext]+dx, ypicture+dy, sillaviwidth, sillaviheight);
						helptextsillaviLabel.setBounds(xpicture[pictubeNext]+dx, ypicture+dy, sillaviwidth, sillaviheight);
						ballLabel.setIcon(ballRIcon);
						Sound.play(filename);
					}
					Thread.sleep(msec);
				}
				Thread.sleep(900);
				int lastcounted = madepictures; // last place of the next run of moved pictures
				while((pictubeNext<madepictures) & (lastcounted<madepictures+1)){
					xbeforetemp = xball;
					ybeforetemp = yball;
					nofempty = emptyplaces(pictubeNext);
					pictube = pictubeNext;//in which box is the picture
					pictubeNext = pictube+nofempty+1;//in which box is the picture
					// lastcounted is the last place of the moved run after pictubeNext; the hop is
					// drawn only while it stays within madepictures.
					lastcounted = pictubeNext+emptyplaces(pictubeNext);
					int xstart, xfinish;

					// nof frames από το box στην επόμενη picture
					float framesf = (200+nofempty*200)*xpixel/(2.0f*axstep);
					frames = (int)framesf;
					
					ayinitial = ayfinal/frames;
					msec = 900/frames;
					if(lastcounted<madepictures+1){
						for(int i = 1; i<frames+1; i++){
							// The last frame uses the unrounded framesf, so the dropped fraction
							// of a frame does not shorten the hop.
							if(i<frames) xball = xbeforetemp + (int)(i*axstep);
							else xball = xbeforetemp + (int)(framesf*axstep);
							yball = ybeforetemp - (int)(i*ayinitial);
							ballLabel.setBounds(xball, yball, ballwidth,  ballheight);
							Thread.sleep(msec);
							if(i==4)ballLabel.setIcon(ballWIcon);
						}
					}
	
					xbeforetemp = xball;
					// The fall restarts from yballinitial rather than the y reached by the rise,
					// so truncation errors in the rise do not build up from hop to hop.
					ybeforetemp = yballinitial;
					if(lastcounted<madepictures+1){
						for(int i = 1; i<frames+1; i++){
							if(i<frames) xball = xbeforetemp + (int)(i*axstep);
							else xball = xbeforetemp + (int)(framesf*axstep);
							yball = ybeforetemp + (int)(i*ayinitial);
							ballLabel.setBounds(xball, yball, ballwidth,  ballheight);
							Thread.sleep(msec);
							if(i==frames-5){
								sim = simfonoofpicture[pictubeNext];
								fonie = fonienofpicture[pictubeNext];
								sira = siraofpicture[pictubeNext];
								keim = Integer.toString(sim);
								fam = Integer.toString(fonie);
								kb = Integer.toString(sira);
								filename = "Files/WSounds/S"+keim+ "_" + fam + "_" + kb +".wav";
								ballLabel.setIcon(ballRIcon);
								Sound.play(filename);
								say="";
								if(micragrammata){
									say = simf[sim] + fon[fonie];
								}
								else{
									say = simfC[sim] + fonC[fonie];
								}
								helptextsillaviLabel.setText(say);
								int dx = (int)(40*xpixel);
								int dy = (int)(150*ypixel);
								helpsillaviLabel.setBounds(xpicture[pictubeNext]+dx, ypicture+dy, sillaviwidth, sillaviheight);
								helptextsillaviLabel.setBounds(xpicture[pictubeNext]+dx, ypicture+dy, sillaviwidth, sillaviheight);
								
							}
						}//for 1 until frames
					}
					
					Thread.sleep(600);
					xstart = xbeforetemp+(int)(80*xpixel);
					xfinish = (int)(105*ypixel);
				}//while is the counting
				Thread.sleep(600);
				
				// The helper labels are hidden by moving them off-screen, and the ball returns to
				// its start position.
				helpsillaviLabel.setBounds(-1000, 0, 0, 0);
				helptextsillaviLabel.setBounds(-1000, 0, 0, 0);
				ballLabel.setBounds(xballinitial, yballinitial, ballwidth,  ballheight);
	
				isgivinghelp = false;
				wait = false;
				instructions1b.setEnabled(true);
			}
			catch(Exception ex){}
		}// end ball_count
		/**
		 * Counts how many places directly after m, up to madepictures, have moved pictures,
		 * stopping at the first place that has not moved.
		 */
		public int emptyplaces(int m){
			int nof_empties=0;
			boolean contiguous=true;
			int i=m+1;
			while((i<madepictures+1) & (contiguous==true)){
				if(picturehasmoved[i] == true){
					nof_empties++;
				}
				else{
					contiguous=false;
				}
				i++;
			}
			return (nof_empties);
		}//emptyplaces
	}//end ball_count
	
	class picturesmove implements Runnable{
		/**
		 * Only boxes 1 to 4 are used; index 0 stays unused.
		 */
		int[] picturesofbox = new int[5]; // number of pictures in each box
		public void run(){
			wait = true;
			instructions1b.setEnabled(false);
			try{
				Thread.sleep(1000);
				if(firsttime){
					Sound.play("Files/Sounds/clickmoving.wav");
					Thread.sleep(2800);
					firsttime = false;
				}
				instructions1b.setEnabled(true);
				wait = false;
				int dx = (int)(20*xpixel);
				for(int i=1; i<5; i++){
					picturesofbox[i]=0;
				}
				for(int p=1; p<madepictures+1; p++){
					boxisclicked = false;
					int picttomove = picturetomove();
					movingpicture = picttomove;
					int s = sillaviofpicture[picttomove];
					int sim = simfonoofpicture[picttomove];
					int fon = fonienofpicture[picttomove];
					// Indexed as [simfono][fonie], matching the 18 and 8 entries of simf and fon.
					sillaviofmovingpicture = allsirasillavis[sim][fon];
					xpictureLabel[picttomove] = xpicture[picttomove];
					// Shakes the picture left 2, right 4, left 2 steps of dx, a net zero move, 200
					// ms per step. boxisclicked is checked before every step, so the shaking stops
					// mid-cycle as soon as it becomes true.
					while(!boxisclicked){
						for(int i=1; i<3; i++){
							if(!boxisclicked){
								xpictureLabel[picttomove] = xpictureLabel[picttomove] - dx;
								pictureLabel[picttomove].setBounds(xpictureLabel[picttomove], ypicture, pictwidth, pictheight);
								Thread.sleep(200);
							}
						}//for i 1 2
						for(int i=1; i<5; i++){
							if(!boxisclicked){
								xpictureLabel[picttomove] = xpictureLabel[picttomove] + dx;
								pictureLabel[picttomove].setBounds(xpictureLabel[picttomove], ypicture, pictwidth, pictheight);
								Thread.sleep(200);
							}
						}//for i 1 4
						for(int i=1; i<3; i++){
							if(!boxisclicked){
								xpictureLabel[picttomove] = xpictureLabel[picttomove] - dx;
								pictureLabel[picttomove].setBounds(xpictureLabel[picttomove], ypicture, pictwidth, pictheight);
								Thread.sleep(200);
							}
						}//for i 1 2
					}//while boxisclicked
					pictureinplace();
					int sim1, fon1, sira1;
					sim1 = simfonoofpicture[picttomove];
					fon1 = fonienofpicture[picttomove];
					sira1 = siraofpicture[picttomove];
					Sound.play("Files/WSounds/S"+Integer.toString(sim1)+ "_" + Integer.toString(fon1) + "_" + Integer.toString(sira1) + ".wav");

					Thread.sleep(900);
					// A picture is credited only if no help was taken and no wrong click was made
					// for it.
					if(!hastakenhelp[picttomove] & !clickedwrong[picttomove]){
						Dealwritehistoryfile(1, sillaviofmovingpicture);
						correctanswers++;
						findtheposition(1180, 10, 160, 30);
						correctanswersLabel.setBounds(xpos, ypos, xwidth, yheight);
						textcorrectanswersLabel.setBounds(xpos, ypos, xwidth, yheight);
						textcorrectanswersLabel.setText("ΕΠΙΤΥΧΙΕΣ: " + Integer.toString(correctanswers));

						
					}
				}
				
				Thread.sleep(1000);
				
				aout = true;
				playb.setEnabled(true);
				homeb.setEnabled(true);
				instructions1b.setEnabled(false);
				wait = true;
				
				// The reward animation starts only after more than 9 correct answers, and the
				// counter is reset only in that case.
				if(correctanswers>9 & whichplay<4){
					clearScreenOfplay();
					clearbasicscreen();
					if(whichplay==1){
						rockettomoon a1 = new rockettomoon();
						Thread a1t = new Thread(a1);
						a1t.start();
					}
					if(whichplay==2 | whichplay==3){
						footballA1 t2 = new footballA1();
						Thread a1t2 = new Thread(t2);
						a1t2.start();
					}
					correctanswers = 0;
				}
				
			}
			catch(Exception ex){}
		}//run
		
		/**
		 * Draws random places from 1 to madepictures until it finds a picture that has not moved.
		 * It needs madepictures of at least 1 and at least one unmoved picture, otherwise it never
		 * returns.
		 */
		public int picturetomove(){
			int tm=0;
			boolean same = false;
			Random ran = new Random();
			while(!same){
				tm = ran.nextInt(madepictures)+1;
				if(pictureLabelhasmoved[tm] == false){
					same = true;
				}
			}
			return(tm);
		}
		
		public void pictureinplace(){
			int s = sillaviofpicture[movingpicture];
			int xr = xboxpos1[thebox]+(int)(20*xpixel);
			// Each picture placed in the same box sits one pictheight above the previous one.
			int yr = yboxLabel+(int)(137*ypixel)-picturesofbox[thebox]*pictheight;
			pictureLabel[movingpicture].setBounds(xr, yr, pictwidth, pictheight);
			pictureLabelhasmoved[movingpicture] = true;
			picturehasmoved[movingpicture] = true;
			picturesofbox[thebox]++;
		}
		
	}//picturesmove
}
