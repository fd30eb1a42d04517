import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Screen for choosing syllables and a game. Positions are given in design units and scaled by
 * xpixel and ypixel, and most arrays are indexed from 1.
 */
class NewFrame extends JFrame implements ActionListener
{
  private final int level;
  private final int case1;
  private final int page;
  private final int choice;
  private final int fromwhereLoader;
  private final int userId;

  String filenameSt;
  boolean wait;
  float xpixel, ypixel;
  int xpos, ypos, xwidth, yheight, xIconWidth, yIconHeight, fromwhere;
  int xballinitial, yballinitial, ballwidth, ballheight;
  int screenW, screenH;

  float ratio;
  int[] allsimfonosillavis = new int [165];
  int[] allfoniensillavis = new int [165];
  int[][] allsirasillavis = new int[18][8];
  int[] firstsillavi = new int[10];
  int[] numofsillaves = new int[10];
  int[] xofelicas1 = new int[6];
  int[] yofelicas1 = new int[6];
  int[] xofelicas2 = new int[6];
  int[] yofelicas2 = new int[6];
  int widthofelicas1, heightofelicas1, widthofelicas2, heightofelicas2;
  int stepofhistory;
  String[] stchoice = new String [19];
  String[] namesillavis = new String [165];
  int allsillaves, correctanswers, allpictures;

  String[] simf = new String [18];
  String[] fon = new String [8];
  String[] simfC = new String [18];
  String[] fonC = new String [8];
  int[] xpicture = new int [6];
  int ypicture;
  int[] xboxpos1 = new int [6];
  int[] xboxpos2 = new int [6];
  int[] xpictpos1 = new int [6];
  int[] xpictpos2 = new int [6];
  int pictwidth, pictheight;
  int[] xboxLabel = new int[5];
  int yboxLabel, boxwidth, boxheight;
  int sillaviwidth, sillaviheight;
  int[] xsillaviLabel2 = new int[6];
  int ysillaviLabel2;
  int acceptwidth, acceptheight;

  int allchosensimfona, allchosenfonienta;

  boolean[][][] pictureexist = new boolean [18][8][3];
  boolean[] simfonohasbeenchosen = new boolean[18];
  boolean[] fonienhasbeenchosen = new boolean[8];

  int whichplay;

  // icons:

  ImageIcon backgroundIcon, elicas1Icon, elicas2Icon,
	    circleWIcon, circledotIcon, byeIcon,
	    instructionsIcon, playIcon, homeIcon,
	    tittleplayIcon, choiceplayIcon, accept1Icon, accept2Icon,
	    letterIcon, boxIcon, sillaviIcon, sillavichoiceIcon, historysillaviIcon,
	    correctanswersIcon, helpIcon, explainIcon,
	    ballRIcon, ballWIcon;

  ImageIcon[][][] pictureIcon;


  // labels:

  JLabel backgroundLabel, ballLabel, helpLabel, explainLabel, explain2Label;
  JLabel micraLabel, choicemicraLabel, kefaleaLabel, choicekefaleaLabel, correctanswersLabel;
  JLabel textcorrectanswersLabel, infoLabel, infoLabel2;
  JLabel[] elicasLabel, pictureLabel, simfonoLabel, fonienLabel, sillaviLabel,
	   textsillaviLabel, textsimfonoLabel, textfonienLabel, boxLabel, sillavichoiceLabel,
	   textsillavichoiceLabel, historysillaviLabel, historytextsillaviLabel,
	   acceptLabel, acceptLabel2, playLabel, textplayLabel, choiceplayLabel;
  JLabel helpsillaviLabel, helptextsillaviLabel;

  JLabel[] numsuccessLabel;


  // panels-buttons:

  JPanel backgroundPanel, historyPanel, micraPanel, kefaleaPanel, infoPanel, infoPanel2;
  JPanel explainPanel, explain2Panel;
  JButton playb, exitb, historyb, newhistoryb, homeb, instructions1b, displayEpilogesb;

  JPanel[] successPanel, triesPanel, numsuccessPanel;

  boolean micragrammata;

  /**
   * Reads the launch context from system properties so it can be passed back to the loader on
   * close. It then builds the syllable tables and the scaled layout, and either shows the choice
   * screen or hands over to another jar.
   */
  public NewFrame()
  {
    // A missing property counts as 0, but a non-numeric value makes parseInt throw
    // NumberFormatException and the frame is never built. The same applies to the five reads
    // below.
    String parameter = System.getProperty("lvl");
    level = Integer.parseInt(parameter != null ? parameter : "0");

    parameter = System.getProperty("case");
    case1 = Integer.parseInt(parameter != null ? parameter : "0");

    parameter = System.getProperty("page");
    page = Integer.parseInt(parameter != null ? parameter : "0");

    parameter = System.getProperty("choice");
    choice = Integer.parseInt(parameter != null ? parameter : "0");

    parameter = System.getProperty("fromwhereLoader");
    fromwhereLoader = Integer.parseInt(parameter != null ? parameter : "0");

    parameter = System.getProperty("usr");
    userId = Integer.parseInt(parameter != null ? parameter : "0");

    // One history file per user. For example usr=7 gives AGreek/WData2/history7.txt, and an absent
    // usr gives history0.txt.
    filenameSt = "AGreek/WData2/history" + Integer.toString(userId) + ".txt";

    fromwhere = 1;
    // Closing is routed through windowClosing, so the frame only goes away through
    // returnToEnLoaderAndExit. With a fromwhere other than 1 or 2 the close request is ignored and
    // the window stays open.
    setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    addWindowListener(new WindowAdapter()
    {
      @Override
      public void windowClosing(WindowEvent we)
      {
	switch (fromwhere)
	{
	case 1:
	try
	{
	  AppLauncher.returnToEnLoaderAndExit(Wgrlanguage2.class, level, case1, page, choice, fromwhereLoader, userId);
	}
	catch(Exception e) {}
	break;
	case 2:
	try
	{
	  AppLauncher.returnToEnLoaderAndExit(Wgrlanguage2.class, level, case1, page, choice, fromwhereLoader, userId);
	}
	catch(Exception e) {}
	break;
	}
      }
    });

	firsttime=true;
    isdranging = false;

    //**************** TA PICTURES POU YPARXOYN: *************

	for(int i=1;i<18; i++)
	  for(int j=1;j<8;j++)
	    for(int k=1;k<3;k++)
	    {
		  pictureexist[i][j][k]=false;
		}

    pictureexist[1][1][1] = true; pictureexist[1][1][2] = true;
	pictureexist[1][2][1] = true; pictureexist[1][2][2] = true;
	pictureexist[1][4][1] = true; pictureexist[1][4][2] = true;
	pictureexist[1][5][1] = true; pictureexist[1][5][2] = true;
	pictureexist[2][1][1] = true; pictureexist[2][1][2] = true;
	pictureexist[2][2][1] = true; pictureexist[2][2][2] = true;
	pictureexist[2][3][1] = true; pictureexist[2][4][1] = true;
	pictureexist[2][5][1] = true; pictureexist[2][6][1] = true;
	pictureexist[3][1][1] = true; pictureexist[3][1][2] = true;
	pictureexist[3][2][1] = true; pictureexist[3][2][2] = true;
	pictureexist[3][4][1] = true; pictureexist[3][5][1] = true;
	pictureexist[3][7][1] = true; pictureexist[4][1][1] = true;
	pictureexist[4][1][2] = true; pictureexist[4][2][1] = true;
	pictureexist[4][6][1] = true; pictureexist[4][7][1] = true;
	pictureexist[4][7][2] = true; pictureexist[5][1][1] = true;
	pictureexist[5][1][2] = true; pictureexist[5][2][1] = true;
	pictureexist[5][2][2] = true; pictureexist[5][3][1] = true;
	pictureexist[6][1][1] = true; pictureexist[6][2][1] = true;
	pictureexist[6][2][2] = true; pictureexist[6][3][1] = true;
	pictureexist[6][4][1] = true; pictureexist[6][4][2] = true;
	pictureexist[6][5][1] = true; pictureexist[6][5][2] = true;
	pictureexist[6][6][1] = true; pictureexist[6][6][2] = true;
	pictureexist[6][7][1] = true; pictureexist[7][1][1] = true;
	pictureexist[7][1][2] = true; pictureexist[7][2][1] = true;
	pictureexist[7][4][1] = true; pictureexist[7][5][1] = true;
	pictureexist[7][6][1] = true; pictureexist[8][1][1] = true;
	pictureexist[8][1][2] = true; pictureexist[8][2][1] = true;
	pictureexist[8][3][1] = true; pictureexist[8][6][1] = true;
	pictureexist[8][7][1] = true; pictureexist[9][1][1] = true;
	pictureexist[9][2][1] = true; pictureexist[9][2][2] = true;
	pictureexist[9][6][1] = true; pictureexist[9][6][2] = true;
	pictureexist[10][2][1] = true; pictureexist[10][4][1] = true;
	pictureexist[10][4][2] = true; pictureexist[10][5][1] = true;
	pictureexist[10][6][1] = true; pictureexist[10][6][2] = true;
	pictureexist[10][7][1] = true; pictureexist[11][1][1] = true;
	pictureexist[11][1][2] = true; pictureexist[11][2][1] = true;
	pictureexist[11][4][1] = true; pictureexist[11][5][1] = true;
	pictureexist[11][5][2] = true; pictureexist[11][6][1] = true;
	pictureexist[12][1][1] = true; pictureexist[12][2][1] = true;
	pictureexist[12][4][1] = true; pictureexist[12][5][1] = true;
	pictureexist[12][5][2] = true; pictureexist[12][6][1] = true;
	pictureexist[13][1][1] = true; pictureexist[13][2][1] = true;
	pictureexist[13][3][1] = true; pictureexist[13][6][1] = true;
	pictureexist[13][6][2] = true; pictureexist[13][7][1] = true;
	pictureexist[14][1][1] = true; pictureexist[14][2][1] = true;
	pictureexist[14][4][1] = true; pictureexist[14][4][2] = true;
	pictureexist[14][5][1] = true; pictureexist[14][6][1] = true;
	pictureexist[15][1][1] = true; pictureexist[15][1][2] = true;
	pictureexist[15][2][1] = true; pictureexist[15][4][1] = true;
	pictureexist[15][5][1] = true; pictureexist[15][6][1] = true;
	pictureexist[15][7][1] = true; pictureexist[16][1][1] = true;
	pictureexist[16][1][2] = true; pictureexist[16][2][1] = true;
	pictureexist[16][2][2] = true; pictureexist[16][3][1] = true;
	pictureexist[16][5][1] = true; pictureexist[16][5][2] = true;
	pictureexist[16][6][1] = true; pictureexist[16][7][1] = true;
	pictureexist[17][1][1] = true; pictureexist[17][1][2] = true;
	pictureexist[17][6][1] = true; pictureexist[17][7][1] = true;


    simf[1] = "\u03B2";   simf[2] = "\u03B3";   simf[3] = "\u03B4";
	simf[4] = "\u03B6";   simf[5] = "\u03B8";   simf[6] = "\u03BA";
    simf[7] = "\u03BB";   simf[8] = "\u03BC";   simf[9] = "\u03BD";
	simf[10] = "\u03BE";  simf[11] = "\u03C0";  simf[12] = "\u03C1";
	simf[13] = "\u03C3";  simf[14] = "\u03C4";  simf[15] = "\u03C6";
	simf[16] = "\u03C7";  simf[17] = "\u03C8";

	fon[1] = "\u03B1";    fon[2] = "\u03B5";
	fon[3] = "\u03B7";    fon[4] = "\u03B9";
	fon[5] = "\u03BF";    fon[6] = "\u03C5";    fon[7] = "\u03C9";

	simfC[1] = "\u0392";  simfC[2] = "\u0393";  simfC[3] = "\u0394";
	simfC[4] = "\u0396";  simfC[5] = "\u0398";  simfC[6] = "\u039A";
	simfC[7] = "\u039B";  simfC[8] = "\u039C";  simfC[9] = "\u039D";
	simfC[10] = "\u039E";
	simfC[11] = "\u03A0"; simfC[12] = "\u03A1"; simfC[13] = "\u03A3";
	simfC[14] = "\u03A4"; simfC[15] = "\u03A6"; simfC[16] = "\u03A7";
	simfC[17] = "\u03A8";

	fonC[1] = "\u0391";   fonC[2] = "\u0395";
	fonC[3] = "\u0397";   fonC[4] = "\u0399";
	fonC[5] = "\u039F";   fonC[6] = "\u03A5";   fonC[7] = "\u03A9";

	// Each group starts where the previous one ended: 1+10=11, 11+9=20, and so on up to 74+9=83.
	// The counts add up to 82, so the nine groups cover syllables 1..82 with no gap. They follow
	// the numbering order of the loop below, for example group 1 = 4 syllables of simf[1] plus 6
	// of simf[2] = 10. Changing pictureexist means recomputing these.
	firstsillavi[1] = 1;    numofsillaves[1] = 10;
	firstsillavi[2] = 11;   numofsillaves[2] = 9;
	firstsillavi[3] = 20;   numofsillaves[3] = 10;
	firstsillavi[4] = 30;   numofsillaves[4] = 10;
	firstsillavi[5] = 40;   numofsillaves[5] = 8;
	firstsillavi[6] = 48;   numofsillaves[6] = 10;
	firstsillavi[7] = 58;   numofsillaves[7] = 10;
	firstsillavi[8] = 68;   numofsillaves[8] = 6;
	firstsillavi[9] = 74;   numofsillaves[9] = 9;

	allsillaves = 0; allpictures = 0;

	// small-letter syllables are stored at 1.., capital ones 82 places further
	for(int i=1;i<18;++i)
	  for(int j=1;j<8;++j)
		if(pictureexist[i][j][1]==true)
		{
		  ++allsillaves;
		  allsimfonosillavis[allsillaves]=i;
		  allfoniensillavis[allsillaves]=j;
		  allsirasillavis[i][j]=allsillaves;
		  String str = simf[i]+fon[j];
		  namesillavis[allsillaves] = str;
		  str = simfC[i]+fonC[j];
		  namesillavis[allsillaves+82] = str;
		}

    // find-set the sizes and positions of the icons:

    ratio = (float) 0.56222546;
    // Every size and position below multiplies design units by xpixel and ypixel, so this call has
    // to stay ahead of them.
    adjustscreen();

	xballinitial = (int) (90*xpixel); yballinitial = (int) (10*ypixel);
	ballwidth = (int) (45*xpixel); ballheight = (int) (45*ypixel);

	for (int i=1; i<6; ++i)
	{
	  // The pictures are spaced 200 units apart from 230. With xpixel 1, picture 5 starts at
	  // 230+4*200 = 1030, and its second drop point is 110 further at 1140.
	  xpicture[i] = (int) ((230 + (i-1)*200)*xpixel);
	  xpictpos1[i] = xpicture[i];
	  xpictpos2[i] = xpicture[i] + (int) (110*xpixel);
	}
	sillaviwidth = (int) (80*xpixel);
	sillaviheight = (int) (44*ypixel);
	ypicture = (int) (80*ypixel); pictwidth = (int) (150*xpixel); pictheight = (int) (140*ypixel);

	xofelicas1[1] = (int) (50*xpixel);    xofelicas1[2] = (int) (350*xpixel);
	xofelicas1[3] = (int) (650*xpixel);   xofelicas1[4] = (int) (950*xpixel);
	xofelicas1[5] = (int) (1250*xpixel);

	widthofelicas1 = (int) (72*xpixel);    heightofelicas1 = (int) (72*ypixel);
	widthofelicas2 = (int) (100*xpixel);   heightofelicas2 = (int) (100*ypixel);

	for (int i=1;i<6;++i)
	{
	  // The larger icon is 100-72 = 28 units bigger, so moving it 14 units left and up centres it
	  // over the smaller one at the same spot.
	  xofelicas2[i] = xofelicas1[i] - (int) (14*xpixel);  yofelicas1[i] = (int) (240*ypixel);
	  yofelicas2[i] = yofelicas1[i] - (int) (14*ypixel);
	}
	for (int i=1; i<5; ++i)
	{
	  // The boxes are spaced 300 units apart and are 210 wide. The second drop point is 10+170 =
	  // 180 units into the box, and the syllable label under a box starts 60 units to the right of
	  // it.
	  xboxLabel[i] = (int) (120*xpixel + (i-1)*300*xpixel);
	  xsillaviLabel2[i] = (int) (180*xpixel + (i-1)*300*xpixel);
	  // xboxpos1 and xboxpos2 are the two positions within box i: 10 units in, then 170 further.
	  xboxpos1[i] = xboxLabel[i] + (int) (10*xpixel); xboxpos2[i] = xboxpos1[i] + (int) (170*xpixel);
	}
	yboxLabel = (int) (320*ypixel); boxwidth = (int) (210*xpixel); boxheight = (int) (300*ypixel);
	ysillaviLabel2 = (int) (640*ypixel);
	acceptwidth = (int)(40*xpixel); acceptheight = (int)(40*ypixel);

   //**************** DRAW IMAGES ************************

	setSize(screenW, screenH); setLayout(null);

    //icons of backgrounds:
    backgroundIcon = new ImageIcon(new ImageIcon("Files/LanPic2/landandskyb.gif").getImage().getScaledInstance(screenW, screenH, Image.SCALE_SMOOTH));

	elicas1Icon = new ImageIcon(new ImageIcon("Files/LanPic2/elicas1.gif").getImage().getScaledInstance(widthofelicas1,heightofelicas1,Image.SCALE_SMOOTH));
	elicas2Icon = new ImageIcon(new ImageIcon("Files/LanPic2/elicas2.gif").getImage().getScaledInstance(widthofelicas2,heightofelicas2,Image.SCALE_SMOOTH));

	setVisible(true);
    //icons of ball:
	ballWIcon = new ImageIcon(new ImageIcon("Files/Pic/ballRW.gif").getImage().getScaledInstance(ballwidth, ballheight, Image.SCALE_SMOOTH));
	ballRIcon = new ImageIcon(new ImageIcon("Files/Pic/ballRR.gif").getImage().getScaledInstance(ballwidth, ballheight, Image.SCALE_SMOOTH));

	//icons of buttons:

	findIconsizes(75,60);
    byeIcon = new ImageIcon(new ImageIcon("Files/Pic/bye.gif").getImage().getScaledInstance(xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
    playIcon = new ImageIcon(new ImageIcon("Files/Pic/play.gif").getImage().getScaledInstance(xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
    homeIcon = new ImageIcon(new ImageIcon("Files/Pic/home.gif").getImage().getScaledInstance(xIconWidth, yIconHeight, Image.SCALE_SMOOTH));

	findIconsizes(75,60);
    instructionsIcon = new ImageIcon(new ImageIcon("Files/Pic/instructions.gif").getImage().getScaledInstance(xIconWidth, yIconHeight, Image.SCALE_SMOOTH));

    findIconsizes(sillaviwidth,sillaviheight);
    sillaviIcon = new ImageIcon(new ImageIcon("Files/Pic/pink.gif").getImage().getScaledInstance(xIconWidth, yIconHeight, Image.SCALE_SMOOTH));

    findIconsizes(100,40);
    sillavichoiceIcon = new ImageIcon(new ImageIcon("Files/Pic/pink.gif").getImage().getScaledInstance(xIconWidth, yIconHeight, Image.SCALE_SMOOTH));

	findIconsizes(50,35);
    historysillaviIcon = new ImageIcon(new ImageIcon("Files/Pic/pink.gif").getImage().getScaledInstance(xIconWidth, yIconHeight, Image.SCALE_SMOOTH));

	findIconsizes(50,40);
    letterIcon = new ImageIcon(new ImageIcon("Files/Pic/pink.gif").getImage().getScaledInstance(xIconWidth, yIconHeight, Image.SCALE_SMOOTH));

    findIconsizes(160,30);
    correctanswersIcon = new ImageIcon(new ImageIcon("Files/Pic/answerpanel.gif").getImage().getScaledInstance(xIconWidth, yIconHeight, Image.SCALE_SMOOTH));

    findIconsizes(30,30);
    circleWIcon = new ImageIcon(new ImageIcon("Files/Pic/circleW.gif").getImage().getScaledInstance(xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
	circledotIcon = new ImageIcon(new ImageIcon("Files/Pic/circledot.gif").getImage().getScaledInstance(xIconWidth, yIconHeight, Image.SCALE_SMOOTH));

    findIconsizes(300,30);
    tittleplayIcon = new ImageIcon(new ImageIcon("Files/Pic/pink.gif").getImage().getScaledInstance(xIconWidth, yIconHeight, Image.SCALE_SMOOTH));
	choiceplayIcon = new ImageIcon(new ImageIcon("Files/Pic/answerpanel.gif").getImage().getScaledInstance(xIconWidth, yIconHeight, Image.SCALE_SMOOTH));


    playb = new JButton(playIcon);
    exitb = new JButton(byeIcon);
    homeb = new JButton(homeIcon);

    // Font sizes scale with xpixel like the layout does. For example 18 units at xpixel 0.5 gives
    // a 9-point font.
    int fontsize = (int)(18*xpixel);
    historyb = new JButton("ΙΣΤΟΡΙΚΟ"); historyb.setFont(new Font("Serif", Font.PLAIN, fontsize)); historyb.setForeground(Color.blue);
    historyb.addActionListener(this);
    newhistoryb = new JButton("ΔΙΑΓΡΑΦΗ ΙΣΤΟΡΙΚΟΥ"); newhistoryb.setFont(new Font("Serif", Font.PLAIN, fontsize)); newhistoryb.setForeground(Color.blue);
    newhistoryb.addActionListener(this);
    displayEpilogesb = new JButton("ΕΠΙΛΟΓΗ ΠΑΙΧΝΙΔΙΟΥ"); displayEpilogesb.setFont(new Font("Serif", Font.BOLD, fontsize));
    displayEpilogesb.addActionListener(this);
    instructions1b = new JButton(instructionsIcon);

    numsuccessPanel =new JPanel[13]; numsuccessLabel= new JLabel[13];
	successPanel =new JPanel[13]; triesPanel =new JPanel[13];
    for(int i=1;i<13;++i)
	{
  	  numsuccessPanel[i] = new JPanel(); numsuccessPanel[i].setSize((int)(150*xpixel),(int)(50*ypixel));
	  numsuccessLabel[i] = new JLabel();
      numsuccessPanel[i].setBackground(Color.yellow);
	  successPanel[i] = new JPanel(); triesPanel[i] = new JPanel();
	  triesPanel[i].setSize((int)(350*xpixel),(int)(50*ypixel));
	  successPanel[i].setSize((int)(350*xpixel),(int)(50*ypixel)); successPanel[i].setBackground(Color.green);
	  triesPanel[i].setBackground(Color.yellow);
	}

    backgroundLabel = new JLabel(backgroundIcon); ballLabel = new JLabel(ballWIcon); helpLabel = new JLabel(helpIcon);

    backgroundPanel = new JPanel(); historyPanel = new JPanel();

    infoPanel = new JPanel(); infoPanel.setSize((int)(270*xpixel), (int)(30*ypixel));
    fontsize = (int)(20*xpixel);
	infoLabel = new JLabel("ΕΠΙΛΕΞΕΤΕ 3 ΣΥΜΦΩΝΑ"); infoLabel.setForeground(Color.blue); infoLabel.setHorizontalAlignment(JLabel.CENTER);
    infoLabel.setVerticalAlignment(JLabel.CENTER); infoLabel.setFont(new Font("Serif", Font.BOLD, fontsize));
    infoPanel2 = new JPanel(); infoPanel2.setSize((int)(270*xpixel), (int) (30*ypixel));
    infoLabel2 = new JLabel("ΕΠΙΛΕΞΕΤΕ 2 ΦΩΝΗΕΝΤΑ"); infoLabel2.setForeground(Color.blue); infoLabel2.setHorizontalAlignment(JLabel.CENTER);
    infoLabel2.setVerticalAlignment(JLabel.CENTER); infoLabel2.setFont(new Font("Serif", Font.BOLD, fontsize));

	correctanswersLabel = new JLabel(correctanswersIcon);
	fontsize = (int)(20*xpixel);
	textcorrectanswersLabel = new JLabel(); textcorrectanswersLabel.setHorizontalAlignment(JLabel.CENTER);
	textcorrectanswersLabel.setVerticalAlignment(JLabel.CENTER); textcorrectanswersLabel.setForeground(Color.blue);
	textcorrectanswersLabel.setFont(new Font("Serif", Font.BOLD, fontsize));

	textplayLabel = new JLabel[5];
    for(int i=0;i<5;++i)
    {
      fontsize = (int)(25*xpixel);
      textplayLabel[i] = new JLabel(); textplayLabel[i].setForeground(Color.blue);
      textplayLabel[i].setHorizontalAlignment(JLabel.CENTER); textplayLabel[i].setVerticalAlignment(JLabel.CENTER);
      textplayLabel[i].setFont(new Font("Serif", Font.BOLD, fontsize));
    }
	// Slot 0 holds the title and slots 1..4 the options. Only 1..4 get a radio circle, so
	// choiceplayLabel[0] stays null.
	textplayLabel[0].setText("ΕΠΙΛΟΓΗ ΠΑΙΧΝΙΔΙΟΥ");
	textplayLabel[1].setText("Πύραυλος στο φεγγάρι");
	textplayLabel[2].setText("Εκτέλεση πέναλτι");
	textplayLabel[3].setText("Απόκρουση πέναλτι");
    textplayLabel[4].setText("Δεν επιλέγω παιχνίδι");

	playLabel = new JLabel[5];
	playLabel[0] = new JLabel(tittleplayIcon);
	for(int i=1;i<5;++i) playLabel[i] = new JLabel(choiceplayIcon);

	choiceplayLabel = new JLabel[5];
	for(int i=1;i<5;++i) choiceplayLabel[i] = new JLabel(circleWIcon);
	// Option 4, no game, starts selected. This matches whichplay = 4 set further down.
	choiceplayLabel[4].setIcon(circledotIcon);

	micraPanel = new JPanel(); micraPanel.setSize((int)(270*xpixel), (int)(40*ypixel));
    micraPanel.setBackground(Color.magenta);
	fontsize = (int)(22*xpixel);
	micraLabel = new JLabel(" ΜΙΚΡΑ ΓΡΑΜΜΑΤΑ"); micraLabel.setHorizontalAlignment(SwingConstants.LEFT);
	micraLabel.setVerticalAlignment(JLabel.CENTER); micraLabel.setFont(new Font("Serif", Font.BOLD, fontsize));
	micraLabel.setForeground(Color.blue);
	// The dot marks small letters as the starting choice, in step with micragrammata = true below.
	// Capitals start with the empty circle.
	choicemicraLabel = new JLabel(circledotIcon);

	kefaleaPanel = new JPanel(); kefaleaPanel.setSize((int)(270*xpixel), (int)(40*ypixel));
    kefaleaPanel.setBackground(Color.magenta);
    kefaleaLabel = new JLabel(" ΚΕΦΑΛΑΙΑ ΓΡΑΜΜΑΤΑ"); kefaleaLabel.setHorizontalAlignment(SwingConstants.LEFT);
    kefaleaLabel.setVerticalAlignment(JLabel.CENTER); kefaleaLabel.setFont(new Font("Serif", Font.BOLD, fontsize));
    kefaleaLabel.setForeground(Color.blue);
	choicekefaleaLabel = new JLabel(circleWIcon);

	explainPanel = new JPanel(); explainPanel.setSize((int)(150*xpixel), (int)(30*ypixel));
    fontsize = (int)(15*xpixel);
	explainLabel = new JLabel("ΕΠΙΤΥΧ. / ΠΡΟΣΠ."); explainLabel.setHorizontalAlignment(JLabel.CENTER);
	explainLabel.setVerticalAlignment(JLabel.CENTER); explainLabel.setFont(new Font("Serif", Font.BOLD, fontsize));
	explainLabel.setForeground(Color.blue);

	explain2Panel = new JPanel(); explain2Panel.setBackground(Color.pink);
    explain2Panel.setSize((int)(250*xpixel), (int)(30*ypixel));
	fontsize = (int)(25*xpixel);
	explain2Label = new JLabel("ΕΠΙΛΕΞΕΤΕ ΣΥΛΛΑΒΕΣ"); explain2Label.setHorizontalAlignment(JLabel.CENTER);
	explain2Label.setVerticalAlignment(JLabel.CENTER); explain2Label.setFont(new Font("Serif", Font.BOLD, fontsize));
	explain2Label.setForeground(Color.blue);

    fontsize = (int)(18*xpixel);
	infoPanel.setBackground(Color.pink); infoPanel2.setBackground(Color.pink);

	pictureLabel = new JLabel [6];
	for (int i=1; i<6; ++i) pictureLabel[i] = new JLabel();
	// Indexed like pictureexist: [simf index][fon index][variant 1 or 2].
	pictureIcon = new ImageIcon[18][8][3];


	// Ten history slots, 1..10. The largest group has 10 syllables.
	historysillaviLabel = new JLabel [11];
	for(int i=1;i<11;++i)
	{
	  historysillaviLabel[i] = new JLabel(historysillaviIcon);
	}
	historytextsillaviLabel = new JLabel [11];
	for(int i=1;i<11;++i)
	{
	  historytextsillaviLabel[i]= new JLabel();
	  fontsize = (int)(25*xpixel);
	  historytextsillaviLabel[i].setHorizontalAlignment(JLabel.CENTER);
	  historytextsillaviLabel[i].setVerticalAlignment(JLabel.CENTER);
	  historytextsillaviLabel[i].setFont(new Font("Serif", Font.BOLD, fontsize));
	  historytextsillaviLabel[i].setForeground(Color.blue);
	}
	accept1Icon = new ImageIcon(new ImageIcon("Files/Pic/tickoff.gif").getImage().getScaledInstance(acceptwidth, acceptheight, Image.SCALE_SMOOTH));
	accept2Icon = new ImageIcon(new ImageIcon("Files/Pic/tick.gif").getImage().getScaledInstance(acceptwidth, acceptheight, Image.SCALE_SMOOTH));
	acceptLabel = new JLabel [18];
	for (int i=1; i<18; ++i) acceptLabel[i] = new JLabel(accept1Icon);
	acceptLabel2 = new JLabel [8];
	for (int i=1; i<8; ++i) acceptLabel2[i] = new JLabel(accept1Icon);
	elicasLabel = new JLabel[6];
    for(int i=1; i<6; ++i) elicasLabel[i]= new JLabel(elicas1Icon);

    boxIcon = new ImageIcon(new ImageIcon("Files/Pic/box.gif").getImage().getScaledInstance(boxwidth, boxheight, Image.SCALE_SMOOTH));
    boxLabel = new JLabel[5];
    for(int i=1; i<5; ++i) boxLabel[i] = new JLabel(boxIcon);

	sillaviLabel = new JLabel[5];
    for (int i=1; i<5; ++i) sillaviLabel[i] = new JLabel(sillaviIcon);

    textsillaviLabel = new JLabel[5];
	for(int i=1; i<5; ++i)
	{
	  textsillaviLabel[i]= new JLabel();
      fontsize = (int)(30*xpixel);
      textsillaviLabel[i].setHorizontalAlignment(JLabel.CENTER);
      textsillaviLabel[i].setVerticalAlignment(JLabel.CENTER);
      textsillaviLabel[i].setFont(new Font("Serif", Font.BOLD, fontsize));
      textsillaviLabel[i].setForeground(Color.blue);
	}
	helpsillaviLabel = new JLabel(sillaviIcon);
	helptextsillaviLabel= new JLabel();
	fontsize = (int)(30*xpixel);
	helptextsillaviLabel.setHorizontalAlignment(JLabel.CENTER);
	helptextsillaviLabel.setVerticalAlignment(JLabel.CENTER);
	helptextsillaviLabel.setFont(new Font("Serif", Font.BOLD, fontsize));
  	helptextsillaviLabel.setForeground(Color.blue);

  	simfonoLabel = new JLabel[18];
    for(int i=1; i<18; ++i) simfonoLabel[i] = new JLabel(letterIcon);

	textsimfonoLabel = new JLabel[18];
	for(int i=1; i<18; ++i)
	{
	  textsimfonoLabel[i]= new JLabel();
      fontsize = (int)(30*xpixel);
      textsimfonoLabel[i].setHorizontalAlignment(JLabel.CENTER);
      textsimfonoLabel[i].setVerticalAlignment(JLabel.CENTER);
      textsimfonoLabel[i].setFont(new Font("Serif", Font.BOLD, fontsize));
      textsimfonoLabel[i].setForeground(Color.blue);
	}
	fonienLabel = new JLabel[8];
	for(int i=1; i<8; ++i) fonienLabel[i] = new JLabel(letterIcon);
    textfonienLabel = new JLabel[8];
    for(int i=1; i<8; ++i)
    {
	  textfonienLabel[i]=new JLabel();
	  fontsize = (int)(30*xpixel);
      textfonienLabel[i].setHorizontalAlignment(JLabel.CENTER);
      textfonienLabel[i].setVerticalAlignment(JLabel.CENTER);
      textfonienLabel[i].setFont(new Font("Serif", Font.BOLD, fontsize));
      textfonienLabel[i].setForeground(Color.blue);
    }
    // Nine group buttons, one per firstsillavi group. The text comes from stchoice according to
    // the letter case.
    sillavichoiceLabel = new JLabel[10];
    for (int i=1; i<10; ++i) sillavichoiceLabel[i]= new JLabel(sillavichoiceIcon);

	// Entry g names the first and last syllable of group g from firstsillavi/numofsillaves.
	// Entries 10..18 are the capital forms of groups 1..9, so the capital label for group g sits
	// at g+9.
	stchoice[1]="βα-γυ";stchoice[2]="δα-ζω";stchoice[3]="θα-κω";
    stchoice[4]="λα-μω";stchoice[5]="να-ξω";stchoice[6]="πα-ρυ";stchoice[7]="σα-τυ";
    stchoice[8]="φα-φω";stchoice[9]="χα-ψω";stchoice[10]="ΒΑ-ΓΥ";stchoice[11]="ΔΑ-ΖΩ";stchoice[12]="ΘΑ-ΚΩ";
	stchoice[13]="ΛΑ-ΜΩ";stchoice[14]="ΝΑ-ΞΩ";stchoice[15]="ΠΑ-ΡΥ";stchoice[16]="ΣΑ-ΤΥ";
	stchoice[17]="ΦΑ-ΦΩ";stchoice[18]="ΧΑ-ΨΩ";

    textsillavichoiceLabel= new JLabel[10];
	for (int i=1; i<10; ++i)
	{
	  textsillavichoiceLabel[i] = new JLabel();
	  fontsize = (int)(26*xpixel);
      textsillavichoiceLabel[i].setHorizontalAlignment(JLabel.CENTER);
      textsillavichoiceLabel[i].setVerticalAlignment(JLabel.CENTER);
      textsillavichoiceLabel[i].setFont(new Font("Serif", Font.BOLD, fontsize));
      textsillavichoiceLabel[i].setForeground(Color.blue);
	}
	// With a null layout, a component added earlier is painted above one added later. Text labels
	// are therefore added before the icon they sit on.
	for (int i=1; i<10; ++i)
	{
	  add(textsillavichoiceLabel[i]); textsillavichoiceLabel[i].addMouseListener(new theMouseListener());
	  add(sillavichoiceLabel[i]);
	}
	explainIcon = new ImageIcon(new ImageIcon("Files/LanPic2/figure3.gif").getImage().getScaledInstance((int)(60*xpixel), (int)(30*ypixel),Image.SCALE_SMOOTH));

	for (int i=0; i<5; ++i)
	{
	  add(textplayLabel[i]);
	  add(playLabel[i]);
	}
	for(int i=1;i<5;++i)
	{
	  add(choiceplayLabel[i]);
	  choiceplayLabel[i].addMouseListener(new theMouseListener());
	}

	add(playb); playb.addActionListener(this);
	add(exitb); exitb.addActionListener(this);
	add(homeb); homeb.addActionListener(this);
	add(instructions1b); instructions1b.addActionListener(this);

	for(int i=1;i<13;i++)
	{
	  add(numsuccessLabel[i]);
	  add(numsuccessPanel[i]);
	  add(successPanel[i]);
	  add(triesPanel[i]);
	}
	add(helpLabel); helpLabel.addMouseMotionListener(new theMouseListener());
	helpLabel.addMouseListener(new theMouseListener());

	// Each clickable label gets its own theMouseListener instance rather than a shared one.
	for(int i=1;i<18;++i) {add(acceptLabel[i]); acceptLabel[i].addMouseListener(new theMouseListener());}
	for(int i=1;i<8;++i) {add(acceptLabel2[i]); acceptLabel2[i].addMouseListener(new theMouseListener());}
	for(int i=1;i<5;++i) {add(textsillaviLabel[i]); add(sillaviLabel[i]); sillaviLabel[i].addMouseListener(new theMouseListener());}
	add(helptextsillaviLabel);
	add(helpsillaviLabel);

	for(int i=1;i<18;++i) {add(textsimfonoLabel[i]); add(simfonoLabel[i]);}
	for(int i=1;i<8;++i) {add(textfonienLabel[i]); add(fonienLabel[i]);}
	for(int i=1;i<11;i++) {add(historytextsillaviLabel[i]);
	                       historytextsillaviLabel[i].addMouseListener(new theMouseListener());
	                       add(historysillaviLabel[i]);
						   }
	for(int i=1;i<5;++i) { add(boxLabel[i]); boxLabel[i].addMouseListener(new theMouseListener());}
	for(int i=1;i<6;++i) { add(pictureLabel[i]); pictureLabel[i].addMouseListener(new theMouseListener());
	                       add(elicasLabel[i]);}

	add(textcorrectanswersLabel); add(correctanswersLabel);
	add(historyb); add(newhistoryb); add(displayEpilogesb);
	add(infoLabel); add(infoLabel2); add(infoPanel); add(infoPanel2);
	add(micraLabel); add(choicemicraLabel);
	choicemicraLabel.addMouseListener(new theMouseListener());
	add(micraPanel); add(kefaleaLabel); add(choicekefaleaLabel);
	choicekefaleaLabel.addMouseListener(new theMouseListener());
	add(kefaleaPanel); add(explainLabel); add(explainPanel); add(explain2Label);
	add(explain2Panel); add(backgroundPanel); add(historyPanel);
    add(ballLabel);
    ballLabel.addMouseListener(new theMouseListener());
	// Added last so it is painted behind every other component.
	add(backgroundLabel);

	micragrammata = true;

	// Nothing has been chosen at the start: every tick is shown off and both counters are zero.
	for(int i=1;i<18; ++i)
	{
	  simfonohasbeenchosen[i]=false;
	  acceptLabel[i].setIcon(accept1Icon);
	}
	for(int i=1;i<8; ++i)
	{
	  fonienhasbeenchosen[i]=false; acceptLabel2[i].setIcon(accept1Icon);
	}

	allchosensimfona = 0; allchosenfonienta = 0;
	// Play stays disabled while nothing is chosen.
	playb.setEnabled(false);

	//************** STIN ARXI EXEI EPILEXTHEI TO NTO PAIXNIDI:

	stepofhistory = -1;

	whichplay=4;

	// Zero bounds keep this button in the frame while leaving it invisible on the starting screen.
	displayEpilogesb.setBounds(0,0,0,0);

	// When this folder is absent, the frame starts GRegisterMaths.jar through cmd and exits the
	// JVM. If exec fails, the exception is swallowed and the frame stays up with the choice screen
	// never laid out.
	File f = new File("C:/Users/Docs");
    if(! f.isDirectory())
    {
      try{
      Runtime.getRuntime().exec("cmd /c start GRegisterMaths.jar");
      System.exit(0);}
      catch(Exception e) {}
    }
    else
    {
	  screenForChoices();
      // findtheposition fills xpos, ypos, xwidth and yheight, which the next setBounds reads. The
      // call has to come directly before each setBounds.
      findtheposition(10, 10, 75, 60);
	  playb.setBounds(xpos, ypos, xwidth, yheight);
	  findtheposition(10, 80, 75, 60);
      exitb.setBounds(xpos, ypos, xwidth, yheight);

      correctanswers=0;
      wait=false;
    }
  } // end of constructor
}
