/*
 * Runs a Swing exercise where a learner matches pictures to Greek syllables, keeps tries and
 * successes per user, and can reward a good run with a mini-game. The constructor reads the launch
 * settings, builds the syllable tables, scales a 1366x768 design to the screen and shows the
 * choices screen, where 3 consonants, 2 vowels, a letter case and a game are picked. Play starts
 * imagesrun, whose picturesmove thread wiggles each picture until its box is clicked and writes
 * each result through HistoryData. Screens switch by moving components off-screen or to zero size,
 * and threads coordinate through shared flags such as wait, aout and boxisclicked.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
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
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.MouseInputAdapter;

/**
 * Acts as its own ActionListener: actionPerformed tells the seven buttons apart by comparing the
 * event source, while label clicks go to the inner theMouseListener.
 */
class NewFrame extends JFrame implements ActionListener
{

public static final String APP_ID = "Wgrlanguage2";
/**
 * Shared history file handler. Its methods read and write the outer tries and successes arrays and
 * the outer input Scanner, so a read replaces the in-memory counts with the file's.
 */
public final HistoryData history = new HistoryData();

public void readHistoryFile()
{
    history.readhistoryfile();
}  

/**
 * Writes records 1 to i-1 of the in-memory arrays, so passing 165 writes every slot from 1 to 164.
 * Opening the Formatter on the file empties it first, so the file is rewritten rather than
 * appended to.
 */
public void writeHistoryFile(int i)
{
    history.writehistoryfile(i);
}


/**
 * Launch settings read once in the constructor from system properties; they are handed back to
 * AppLauncher when the window closes or the exit button is pressed.
 */
final private int level;
final private int case1, page, choice, fromwhereLoader;
/**
 * User number from the usr property; it also names the history file, so each user keeps separate
 * results.
 */
final private  int userId;
/**
 * For user 7 this is AGreek/WData2/history7.txt; HistoryData puts Files/ in front and resolves the
 * result through DataPaths.getDataFile.
 */
String filenameSt;
private Formatter output;  // the variable to create and write to file
/**
 * Scale factors set by adjustscreen. Every position and size in the class is a value from the
 * 1366x768 design multiplied by one of them, so x 230 becomes 115 when xpixel is 0.5.
 */
float xpixel,ypixel;
/**
 * findtheposition writes xpos, ypos, xwidth and yheight, and findIconsizes writes xIconWidth and
 * yIconHeight; both are shared fields, so a call's values must be used before the next call
 * overwrites them, and the animation threads call these methods too.
 */
int fontSize, xpos, ypos, xwidth, yheight, xIconWidth, yIconHeight, fromwhere;

//gia ta ball
int xball, yball, xballinitial, yballinitial, ballwidth, ballheight, screenW, screenH;
/**
 * Height-to-width ratio of the 1366x768 design, 768/1366; adjustscreen sets it again before using
 * it.
 */
float ratio;

//πινακες για τις επιλογες συλλαβων
//---------------------------------
int tries[] = new int[165], successes[] = new int[165], simfonosillavis[] = new int[5], foniensillavis[] = new int[5], simfonoofpicture[] = new int[6];
/**
 * Per-round tables filled by definethepictures, used from index 1. Slot p of the ...ofpicture
 * arrays holds picture p's consonant, vowel, variant and syllable number 1 to 4, which is also the
 * number of the box it belongs in; simfonosillavis and foniensillavis hold the letters of
 * syllables 1 to 4.
 */
int fonienofpicture[] = new int[6], siraofpicture[] = new int[6], sillaviofpicture[] = new int[6],  sellectedsimfono[] = new int[4], sellectedfonien[] = new int[3];
/**
 * Letters of each history syllable number, the reverse of allsirasillavis; only slots 1 to 82 are
 * filled.
 */
int allsimfonosillavis[] = new int[165], allfoniensillavis[] = new int[165];
/**
 * Syllable number for a consonant index and a vowel index, filled in the constructor; pairs
 * without a first picture stay 0.
 */
int allsirasillavis[][] = new int[18][8];//first arithmos is sira "sira" and second is the sillavi of this sira
/**
 * Nine history groups: group g covers syllables firstsillavi[g] to
 * firstsillavi[g]+numofsillaves[g]-1, so group 2 covers 11 to 19 and group 9 ends at 82.
 */
int firstsillavi[] = new int[10],  numofsillaves[] = new int[10];// ari8mos sillaviv se kaue sira , and num of firstsillavi of eacv sira(sira) for ex sira=6 then to 6sillavi einai to firstsillavi[6]
/**
 * Positions of the five elicas labels. The small icon is 72 wide at xofelicas1; the large one is
 * 100 wide and sits 14 design pixels up and to the left, so both share the centre x+36 when
 * elicesmove swaps them.
 */
int xofelicas1[] = new int[6], yofelicas1[] = new int[6], widthofelicas1, heightofelicas1;

int xofelicas2[] = new int[6], yofelicas2[] = new int[6], widthofelicas2, heightofelicas2;

/**
 * Group button texts: 1 to 9 for small letters and 10 to 18 for capitals; displaysillavichoices
 * adds 9 to the index when capitals are chosen.
 */
String stchoice[] = new String[19];
/**
 * Syllable text by history index: 1 to 82 hold the small-letter forms and 83 to 164 the same
 * syllables in capitals, which is why the history arrays have 165 slots.
 */
String namesillavis[]=new String[165];
/**
 * allsillaves ends at 82 after the constructor's numbering. madesillaves and madepictures are this
 * round's counts, at most 4 and 5.
 */
int allsillaves , allpictures, madesillaves, madepictures;
/**
 * Is -1 when the history is hidden, 0 when the group buttons are shown, and 1 to 9 when that
 * group's rows are shown; the letter-case clicks use it to redraw whatever is showing.
 */
int stepofhistory ;

/**
 * Letters indexed from 1, with index 0 unused: simf and simfC hold the 17 consonants in small and
 * capital form, and fon and fonC hold the 7 vowels.
 */
String simf[] = new String[18];
String fon[] = new String[8];
String simfC[]=new String[18];
String fonC[]=new String[8];

/**
 * Starting x of picture slots 1 to 5, 200 design pixels apart from 230. ballcount hops 200 per
 * slot, so it depends on this spacing.
 */
int xpicture[] = new int [6];
int ypicture;
/**
 * Slot of the picture now wiggling and its history index, small or capital; picturesmove sets both
 * and the box click handler reads them.
 */
int movingpicture, sillaviofmovingpicture;
/**
 * Which consonant and vowel ticks are set on the choices screen; definethepictures collects the
 * set ones in index order.
 */
boolean simfonohasbeenchosen[] = new boolean[18];
boolean fonienhasbeenchosen[] = new boolean[8];
/**
 * Box clicked for the moving picture. It is set only when the box is the right one, and
 * pictureinplace then stacks the picture there.
 */
int  thebox;
int xpictureLabel[] = new int[6], ypictureLabel[] = new int[6];
int xboxpos1[] =new int[6], xboxpos2[] =new int[6] ;
int xpictpos1[] =new int[6], xpictpos2[] =new int[6] ;
int pictwidth, pictheight, xboxLabel[] = new int[5], yboxLabel, boxwidth, boxheight, sillaviwidth, sillaviheight, xsillaviLabel2[] = new int[6], ysillaviLabel2, acceptwidth, acceptheight;
/**
 * Counts of ticked consonants and vowels. Ticking stops at 3 and 2; the tick handlers enable play
 * when the counts reach 3 and 2 and disable it on any untick, and definethepictures expects
 * exactly these counts.
 */
int  allchosensimfona, allchosenfonienta;
int selectedsillavi[] = new int[5];
int picturesinboxes;
boolean  iswritteninfile;
//-------------------------------------------------------------------------------------------------------

int sillavi, Sira, Thepic, whichplay, correctanswers;

//------------------------------ BUTTONS
JButton   playb;
JButton exitb;
JButton homeb;
JButton instructions1b;
JButton historyb;
JButton newhistoryb;
JButton displayEpilogesb;
//------------------------------ BUTTONS
//------------------------------ ICONS
ImageIcon    backgroundIcon;
ImageIcon    elicas1Icon ;
ImageIcon    elicas2Icon ;
ImageIcon    circleWIcon ;
ImageIcon    circledotIcon ;
ImageIcon    byeIcon ;
ImageIcon    playIcon ;
ImageIcon    homeIcon ;
ImageIcon    helpIcon ;
ImageIcon    pictureIcon[][][]; // first index for the simfono, 2nd for the fonien, 3rd for the pictures of each sillavi
ImageIcon    explainIcon ;
ImageIcon    ballWIcon ;
ImageIcon    ballRIcon ;
ImageIcon    instructionsIcon ;
ImageIcon    sillaviIcon ;
ImageIcon    sillavichoiceIcon ;
ImageIcon    historysillaviIcon ;
ImageIcon    letterIcon ;
ImageIcon    boxIcon ;
ImageIcon   accept1Icon ;
ImageIcon   accept2Icon ;
ImageIcon    tittleplayIcon ;
ImageIcon    choiceplayIcon ;
ImageIcon    correctanswersIcon ;

//------------------------------ ICONS

//------------------------------ LABELS
JLabel   backgroundLabel; //η ετικέτα με το background

/**
 * One decoration label per picture slot; slot i pulses between two icons while elicasisactive[i]
 * is set.
 */
JLabel    elicasLabel[];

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

/**
 * Clicking it starts the ballcount help, which also marks every picture of the round as helped.
 */
JLabel ballLabel;

JLabel helpLabel;

/**
 * History rows use indexes 1 to 10 of these arrays, which are sized 13: the text successes /
 * tries, its yellow backing panel, a tries bar and a green success bar drawn over it.
 */
JLabel numsuccessLabel[];

/**
 * Nine history group buttons. The text label lies on top and receives the clicks; the icon label
 * under it is the background.
 */
JLabel  sillavichoiceLabel[];
JLabel  textsillavichoiceLabel[];
JLabel  boxLabel[];
/**
 * Syllable labels 1 to 4, one under each box; clicking one plays that syllable's sound.
 */
JLabel  sillaviLabel[];
JLabel  textsillaviLabel[];
/**
 * Syllable shown under the picture the help ball is pointing at.
 */
JLabel  helpsillaviLabel;
JLabel  helptextsillaviLabel;
/**
 * Picture slots 1 to 5; clicking one plays its word sound.
 */
JLabel  pictureLabel[] ;
JLabel simfonoLabel[] ;
JLabel textsimfonoLabel[];
JLabel fonienLabel[];
JLabel textfonienLabel[];
JLabel historysillaviLabel[];
JLabel historytextsillaviLabel[];
/**
 * Tick boxes under each consonant (acceptLabel, by consonant index) and each vowel (acceptLabel2,
 * by vowel index).
 */
JLabel acceptLabel[];
JLabel acceptLabel2[];
/**
 * Running count of clean answers, shown at the top right during play.
 */
JLabel correctanswersLabel;
JLabel textcorrectanswersLabel;
/**
 * Game menu: index 0 is the title and 1 to 4 are the choices, each with a radio circle in
 * choiceplayLabel.
 */
JLabel  playLabel[];
JLabel  textplayLabel[];
JLabel  choiceplayLabel[];

//------------------------------ LABELS


//------------------------------ PANELS
JPanel historyPanel;
JPanel infoPanel;
JPanel infoPanel2;
JPanel successPanel[];
JPanel triesPanel[];
JPanel numsuccessPanel[];
JPanel backgroundPanel;
JPanel timePanel;
//------------------------------ PANELS


//------------------------------ BOOLEANS
boolean elicasisactive [] = new boolean[6];
/**
 * Blocks box and ball clicks while set: during the start delay, the instruction and again sounds,
 * the help animation, and after a round ends.
 */
boolean wait;
/**
 * True for small letters. When it is false, letters show as capitals and history indexes move 82
 * places up, so capitals are scored separately.
 */
boolean micragrammata;
boolean pictureexist[][][] = new boolean[18][8][3];//ex αν υαρχει η εικον για το sillavi πχ μπα
boolean pictureischosen[][][] = new boolean[18][8][3];//ex αν το μπα μπαει στο κουτι
/**
 * Both flags are set together in pictureinplace. pictureLabelhasmoved steers picturetomove away
 * from placed pictures, and picturehasmoved lets ballcount's emptyplaces skip them.
 */
boolean pictureLabelhasmoved[] = new boolean [6];
boolean picturehasmoved[] = new boolean [6];
/**
 * hastakenhelp is set for all five slots when the ball is clicked, and clickedwrong is set after a
 * wrong box. Either one stops a success from being recorded for that picture and keeps its elicas
 * still.
 */
boolean hastakenhelp[] = new boolean[6];
boolean clickedwrong[] = new boolean[6];
boolean mouseisdragged;
boolean answerisgiven;
boolean exit;
/**
 * Set by the box click handler and polled by picturesmove between wiggle steps; it is cleared
 * before each new picture.
 */
boolean boxisclicked;
/**
 * True until the first round's intro sound has played; ball clicks are ignored while it holds.
 */
boolean firsttime;
boolean isdranging;
/**
 * True while ballcount runs; a click on the instructions button is ignored then.
 */
boolean isgivinghelp;
/**
 * Set when every picture of the round has been placed. It stops elicesmove and makes the help and
 * instruction threads leave wait set when they finish.
 */
boolean  aout;
//------------------------------ BOOLEANS


Scanner  input;

  /**
   * Builds the whole frame in one pass: settings, tables, scaled icons, components and listeners,
   * then the choices screen. The order matters: adjustscreen must run before any size is computed,
   * and the icons must exist before labels use them.
   */
  public NewFrame()
  {
    // A missing property defaults to 0; a value that is not a number makes parseInt throw out of
    // the constructor.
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

    filenameSt = "AGreek/WData2/history" + Integer.toString(userId) + ".txt";

    // fromwhere is 1 on the choices screen and 2 during play; the close handler treats both values
    // the same way.
    fromwhere = 1;
    // Closing goes through the listener below, which calls AppLauncher.returnToEnLoaderAndExit
    // with the launch settings. Exceptions from that call are swallowed, and the window then stays
    // open.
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
		  // Java already starts the array as all false. The table below then marks which picture
		  // variants exist, as [consonant][vowel][variant] with indexes from 1.
		  pictureexist[i][j][k]=false;
		}

    // Variant 1 decides whether a pair is a syllable at all; variant 2 is an optional second
    // picture of the same syllable. Marking a new variant 1 shifts the number of every later
    // syllable, and with it the meaning of the stored history.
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


    // Consonant strings in consonant-index order, the same index used by pictureexist and by the
    // image and sound file names.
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

	// Each group holds the syllables of two consecutive consonants, except group 8, which has one.
	// For example, consonants 1 and 2 have 4 and 6 syllables, making group 1 cover 1 to 10. These
	// counts must match pictureexist.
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
		  // Numbering is consonant-major: consonant 1 has vowels 1, 2, 4 and 5 and takes numbers 1
		  // to 4, so consonant 2 starts at 5. The capital form gets the same number plus 82.
		  ++allsillaves;
		  allsimfonosillavis[allsillaves]=i;
		  allfoniensillavis[allsillaves]=j;
		  allsirasillavis[i][j]=allsillaves;
		  namesillavis[allsillaves] = simf[i]+fon[j];
		  namesillavis[allsillaves+82] = simfC[i]+fonC[j];
		}

    // find-set the sizes and positions of the icons:

    ratio = 0.56222546f;
    // Must run before any size below is computed, since all of them multiply by xpixel or ypixel.
    adjustscreen();

	// The ball starts at design point (90, 10), to the left of picture slot 1.
	xballinitial = (int) (90*xpixel); yballinitial = (int) (10*ypixel);
	ballwidth = (int) (45*xpixel); ballheight = (int) (45*ypixel);

	for (int i=1; i<6; ++i)
	{
	  // For slot 3 at xpixel 1, xpicture is 230+400 = 630, and the x range kept in xpictpos1 and
	  // xpictpos2 is 630 to 740.
	  xpicture[i] = (int) ((230 + (i-1)*200)*xpixel);
	  xpictpos1[i] = xpicture[i];
	  xpictpos2[i] = xpicture[i] + (int) (110*xpixel);
	}
	sillaviwidth = (int) (80*xpixel);
	sillaviheight = (int) (44*ypixel);
	ypicture = (int) (80*ypixel); pictwidth = (int) (150*xpixel); pictheight = (int) (140*ypixel);

	// One elicas per picture slot, placed 300 design pixels apart.
	xofelicas1[1] = (int) (50*xpixel);    xofelicas1[2] = (int) (350*xpixel);
	xofelicas1[3] = (int) (650*xpixel);   xofelicas1[4] = (int) (950*xpixel);
	xofelicas1[5] = (int) (1250*xpixel);

	widthofelicas1 = (int) (72*xpixel);    heightofelicas1 = (int) (72*ypixel);
	widthofelicas2 = (int) (100*xpixel);   heightofelicas2 = (int) (100*ypixel);

	for (int i=1;i<6;++i)
	{
	  // The large icon sits 14 up and left of the small one, so with widths 72 and 100 both are
	  // centred on x+36.
	  xofelicas2[i] = xofelicas1[i] - (int) (14*xpixel);  yofelicas1[i] = (int) (240*ypixel);
	  yofelicas2[i] = yofelicas1[i] - (int) (14*ypixel);
	}
	for (int i=1; i<5; ++i)
	{
	  // Box i starts at 120+300(i-1) and is 210 wide. Its 80-wide syllable label starts 60 further
	  // right, so for box 1 the label centre is 220 against a box centre of 225.
	  xboxLabel[i] = (int) (120*xpixel + (i-1)*300*xpixel);
	  xsillaviLabel2[i] = (int) (180*xpixel + (i-1)*300*xpixel);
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
    // findIconsizes leaves its result in xIconWidth and yIconHeight, so each call sits right
    // before the icons scaled to that size; the same pink image is scaled to several sizes.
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

    int fontsize = (int)(18*xpixel);
    // actionPerformed tells the buttons apart by object, not by caption, so the Greek captions can
    // change freely.
    historyb = new JButton("ΙΣΤΟΡΙΚΟ"); historyb.setFont(new Font("Serif", Font.PLAIN, fontsize)); historyb.setForeground(Color.blue);
    historyb.addActionListener(this);
    newhistoryb = new JButton("ΔΙΑΓΡΑΦΗ ΙΣΤΟΡΙΚΟΥ"); newhistoryb.setFont(new Font("Serif", Font.PLAIN, fontsize)); newhistoryb.setForeground(Color.blue);
    newhistoryb.addActionListener(this);
    displayEpilogesb = new JButton("ΕΠΙΛΟΓΗ ΠΑΙΧΝΙΔΙΟΥ"); displayEpilogesb.setFont(new Font("Serif", Font.BOLD, fontsize));
    displayEpilogesb.addActionListener(this);
    instructions1b = new JButton(instructionsIcon);

    // Sized 13 with index 0 unused; displayHistory fills at most 10 rows, and the clearing loops
    // cover 1 to 12.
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
	textplayLabel[0].setText("ΕΠΙΛΟΓΗ ΠΑΙΧΝΙΔΙΟΥ");
	textplayLabel[1].setText("Πύραυλος στο φεγγάρι");
	textplayLabel[2].setText("Εκτέλεση πέναλτι");
	textplayLabel[3].setText("Απόκρουση πέναλτι");
    textplayLabel[4].setText("Δεν επιλέγω παιχνίδι");

	// Game menu labels. Row 4 starts selected, matching whichplay = 4 set further down, which
	// means no game.
	playLabel = new JLabel[5];
	playLabel[0] = new JLabel(tittleplayIcon);
	for(int i=1;i<5;++i) playLabel[i] = new JLabel(choiceplayIcon);

	choiceplayLabel = new JLabel[5];
	for(int i=1;i<5;++i) choiceplayLabel[i] = new JLabel(circleWIcon);
	// Preselects the no-game circle.
	choiceplayLabel[4].setIcon(circledotIcon);

	micraPanel = new JPanel(); micraPanel.setSize((int)(270*xpixel), (int)(40*ypixel));
    micraPanel.setBackground(Color.magenta);
	fontsize = (int)(22*xpixel);
	micraLabel = new JLabel(" ΜΙΚΡΑ ΓΡΑΜΜΑΤΑ"); micraLabel.setHorizontalAlignment(SwingConstants.LEFT);
	micraLabel.setVerticalAlignment(JLabel.CENTER); micraLabel.setFont(new Font("Serif", Font.BOLD, fontsize));
	micraLabel.setForeground(Color.blue);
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

	// Icons are set per round by imagesrun; pictureIcon entries are loaded as needed by
	// readpictures.
	pictureLabel = new JLabel [6];
	for (int i=1; i<6; ++i) pictureLabel[i] = new JLabel();
	pictureIcon = new ImageIcon[18][8][3];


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
	// Indexed by consonant index 1 to 17 and vowel index 1 to 7, so a click on tick i maps
	// straight to that letter.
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
    // Nine group buttons, filled with text by displaysillavichoices.
    sillavichoiceLabel = new JLabel[10];
    for (int i=1; i<10; ++i) sillavichoiceLabel[i]= new JLabel(sillavichoiceIcon);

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
	// With a null layout, components added earlier are painted on top. Each text label is added
	// before its icon label, so the text stays visible and takes the clicks, and backgroundLabel
	// is added last so it lies under everything.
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

	// Tick clicks go to the shared handler, which maps the label back to its letter index.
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
	// Box clicks are judged against the moving picture's syllable number: box i is right for
	// syllable i.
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
	// Added last so it paints beneath every other component.
	add(backgroundLabel);

	micragrammata = true;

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
	// Play stays disabled until 3 consonants and 2 vowels are ticked.
	playb.setEnabled(false);

	//************** STIN ARXI EXEI EPILEXTHEI TO NTO PAIXNIDI:

	stepofhistory = -1;

	// 4 is the no-game choice, matching the preselected circle.
	whichplay=4;

	// Zero-size bounds keep this button out of sight until the history is shown.
	displayEpilogesb.setBounds(0,0,0,0);

	// The frame lays out its choices screen only if this directory exists. Otherwise it runs the
	// jar named in the command through cmd and ends the program; if exec throws, the exception is
	// swallowed and the constructor returns with no screen laid out.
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
	  // Lays out the choices screen and puts the play and exit buttons at the same design spots
	  // basicscreen uses.
	  screenForChoices();
      findtheposition(10, 10, 75, 60);
	  playb.setBounds(xpos, ypos, xwidth, yheight);
	  findtheposition(10, 80, 75, 60);
      exitb.setBounds(xpos, ypos, xwidth, yheight);

      correctanswers=0;
      wait=false;
    }
  } // end of constructor

  // paizei tin odigia kai kleidonei to koympi oso diarkei
  class giveinstructions implements Runnable {
    /**
     * Blocks box and ball clicks, and disables this button, for a fixed 3.4 s while the
     * instruction sound plays. The sleep, not the end of the sound, decides when clicks work
     * again; an exception leaves wait set and the button disabled.
     */
    @Override
    public void run() {
      NewFrame.this.wait = true;
      instructions1b.setEnabled(false);
      try {
        Sound.play("Files/WSounds/forhelp2a.wav");
        Thread.sleep(3400L);
        // A round that ended meanwhile keeps its boxes and ball locked.
        NewFrame.this.wait = aout;
        instructions1b.setEnabled(true);
      } catch (Exception e) {}
    }
  }

  /**
   * Fits a 1366:768 frame inside the screen. ratio is 768/1366 and widthToHeight is its
   * inverse. For 1920x1080 the screen ratio 0.5625 is not below ratio, so the width stays 1920, height
   * = (int)(0.5622*1920) = 1079, then 96% gives 1035.
   */
  public void adjustscreen() {
    /* oso eksartatai apo tin anallogia ypsos/platos tis othonis, kani
     * prosarmogi toy megethos toy parathirou */
	ratio = 0.56222546f;
    // The other branch, for a 1280x1024 screen: 0.8 is not below ratio, so screenW = 1280 and
    // screenH = (int)(0.5622*1280) = 719, cut to 690, giving xpixel 0.937 and ypixel 0.898. A wide
    // 2560x1080 screen takes the first branch instead: height 1080, width (int)(1.7786*1080) =
    // 1920, then height 1036.
    Dimension dimensionOfScreen = Toolkit.getDefaultToolkit().getScreenSize();
    int width = dimensionOfScreen.width;
    int height = dimensionOfScreen.height;
    float screenRatio = (float) height / width;
    // The inverse of ratio, 1366/768, so the frame keeps the design's shape in both branches.
    float widthToHeight = 1.7786459f;
    if (screenRatio < ratio) { // o oriontios
      screenH = height;
      screenW = (int) (widthToHeight * screenH);
      // Only the height is cut to 96%, so ypixel ends about 4% smaller than xpixel in both
      // branches.
      screenH = (int) (0.96 * screenH);
    } else { // o katheros
      screenW = width;
      screenH = (int) (ratio * screenW);
      screenH = (int) (0.96 * screenH);
    }

    xpixel = (1.0f * screenW / 1366);
    ypixel = (1.0f * screenH / 768);

  }


  /**
   * Lays out the consonant grid and the vowel row in the current letter case. Consonant n sits in
   * row (n-1)/7 and column (n-1)%7, so consonant 17 has i=3, j=3, x = 50+160 = 210 and y = 190+200
   * = 390. Each tick box goes 50 design pixels below its letter, and the 3x7 loop skips indexes 18
   * to 21.
   */
  public void placeLetters() {
    String text;
    int step = (int) (50 * ypixel);
    for (int i=1; i<4; i++)
      for (int j=1; j<8; j++) {
        int simfono = (i - 1) * 7 + j;
        int x = 50 + 80 * (j - 1);
        int y = 190 + 100 * (i - 1); // oi 190, 100 einai kena stin othoni
        if (simfono < 18) {
          if (micragrammata) text = simf[simfono];
          else text = simfC[simfono];
          textsimfonoLabel[simfono].setText(text);
          findtheposition(x, y, 50, 40);
          simfonoLabel[simfono].setBounds(xpos, ypos, xwidth, yheight);
          textsimfonoLabel[simfono].setBounds(xpos, ypos, xwidth, yheight);
          acceptLabel[simfono].setBounds(xpos, (ypos + step), xwidth, yheight);
        }
      }
    for (int j=1; j<8; j++) {
      int x = 50+80 * (j - 1);
      int y = 530;
      if (micragrammata) text = fon[j];
      else text = fonC[j];
      textfonienLabel[j].setText(text);
      findtheposition(x, y, 50, 40);
      fonienLabel[j].setBounds(xpos, ypos, xwidth, yheight);
      textfonienLabel[j].setBounds(xpos, ypos, xwidth, yheight);
      acceptLabel2[j].setBounds(xpos, (ypos + step), xwidth, yheight);

    }
  }

  public void actionPerformed(ActionEvent ae) {
    // Hides the game menu, shows the back button and the group buttons, and reloads the counts
    // from the file so the rows shown next match what is stored.
    if (ae.getSource() == historyb) {
      clearplaychoices();
      findtheposition(60, 640, 250, 30);
      displayEpilogesb.setBounds(xpos, ypos, xwidth, yheight);
      stepofhistory = 0;
      readhistory();
      displaysillavichoices();
    }
    // Rewrites the file with 164 zero records and clears the history rows on screen.
    if (ae.getSource() == newhistoryb) {
      initialiseHistory(2);
    }
    // Leaves the history view and brings the game menu back.
    if (ae.getSource() == displayEpilogesb) {
      clearHistoryDisplay(1);
      writeplaychoices();
      displayEpilogesb.setBounds(0,0,0,0);
    }

    // fromwhere 2 marks play. Play and home stay disabled until picturesmove finishes the round
    // and enables them again.
    if (ae.getSource() == playb) {
      fromwhere = 2;
      clearScreenOfplay();
      screenForPlay();
      playb.setEnabled(false);
      homeb.setEnabled(false);
    }

    // Back to the choices screen; the ticks and the letter case stay as they were.
    if (ae.getSource() == homeb) {
      fromwhere = 1;
      screenForChoices();
    }

    // Exceptions from the launcher call are swallowed, so a failed call leaves the frame running.
    if (ae.getSource() == exitb) {
      try {
        AppLauncher.returnToEnLoaderAndExit(Wgrlanguage2.class, level,
                case1, page, choice, fromwhereLoader, userId);
      } catch (Exception e) {}
    }
    // Ignored while ballcount's help is running.
    if ((!isgivinghelp) && ae.getSource() == instructions1b) {
      new Thread(new giveinstructions()).start();
    }
  }

  /**
   * Converts a rectangle from 1366x768 design units to screen pixels, truncating each product. At
   * xpixel 0.937 and ypixel 0.898, (700, 400, 300, 30) becomes (655, 359, 281, 26).
   */
  public void findtheposition(int x1, int y1, int w1, int h1) {
    /* x1,... dilonontai gia megethos parathirou 1366 *768 */
    xpos = (int) (x1 * xpixel);
    ypos = (int) (y1 * ypixel);
    xwidth = (int) (w1 * xpixel);
    yheight = (int) (h1 * ypixel);
  }

  /**
   * Same scaling for an icon size only; the result lands in xIconWidth and yIconHeight.
   */
  public void findIconsizes(int x, int y) {
    xIconWidth = (int) (x * xpixel);
    yIconHeight = (int) (y * ypixel);
  }

  /**
   * Chooses this round's content from the ticked letters. It builds candidate syllables and
   * pictures, keeps up to 5 random pictures over at most 4 syllables, then adds syllables without
   * pictures. Results go to the per-round tables, madesillaves, madepictures and pictureischosen;
   * imagesrun clears pictureischosen before calling this.
   */
  public void definethepictures() {
    int nofasillaves, thesillavi, nofapictures;
    // Collects the ticked indexes in ascending order; with 3 and 2 ticks, slots 1 to 3 and 1 to 2
    // are filled.
    int k = 0;
    for (int i= 1; i< 18; i++)
      if (simfonohasbeenchosen[i]) {
        k += 1;
        sellectedsimfono[k] = i;
      }
    k = 0;
    for (int i= 1; i< 8; i++)
      if (fonienhasbeenchosen[i]) {
        k += 1;
        sellectedfonien[k] = i;
      }
    for (int i=1;i<5;i++) {
      simfonosillavis[i] = 0;
      foniensillavis[i] = 0;
    } // ta arxikopoioyme
    for (int i=1;i<6;i++) {
      simfonoofpicture[i] = 0;
      fonienofpicture[i] = 0;
      siraofpicture[i] = 0;
      sillaviofpicture[i] = 0;
    }
    int[] simfonpairs = new int[7];
    int[] fonienpairs = new int[7];
    int[] simfoniapictures = new int[13];
    int[] fonieniapictures = new int[13];
    int[] siraapictures = new int[13];
    int[] sillaviapictures = new int[13];
    // Example: consonants 1, 3 and 5 with vowels 1 and 2 make 6 candidate syllables, and since
    // every one of those pairs also has variant 2, they make 12 candidate pictures.
    nofasillaves = 0;
    nofapictures = 0;
    // Each consonant-vowel pair whose variant 1 picture exists becomes candidate syllable
    // nofasillaves, at most 3*2 = 6. Its existing variants become candidate pictures nofapictures,
    // at most 12, and each candidate remembers its syllable.
    for (int i=1; i<4; i++)
      for (int j=1; j<3; j++) {
        int v1 = sellectedsimfono[i];
        int v2 = sellectedfonien[j];
        if (pictureexist[v1][v2][1]) {
          nofasillaves += 1;
          simfonpairs[nofasillaves] = v1; fonienpairs[nofasillaves] = v2;
          for (int isira=1; isira<3; isira++) {
            if (pictureexist[v1][v2][isira]) { 
              nofapictures += 1;
              simfoniapictures[nofapictures] = v1; // gia kathe eikona
              fonieniapictures[nofapictures] = v2; // gia kathe eikona
              siraapictures[nofapictures] = isira; // gia kathe eikona
              sillaviapictures[nofapictures] = nofasillaves; // gia kathe eikona
            }
          }
        }
      }

    boolean[] apictures = new boolean[13]; // dixnei an xrisimopoihthike
    for (int i=1; i<13; i++)
      apictures[i] = false;
    boolean[] sillaviexist = new boolean[7];
    for (int i=1; i<7;i++)
      sillaviexist[i] = false;  // an iparxi egkekrimeni sillavi
    int nofpictures = 0;
    int nofsillaves = 0;
    // diktis draws candidate numbers 1 to nofapictures. nextInt's bound is positive here because
    // the loop below runs only when nofapictures is above 0.
    Random diktis = new Random();
    int[] numberofasillavi = new int[7];
    for (int i=1; i < 7; i++)
      numberofasillavi[i] = 0;
    // Random draws stop at 5 pictures, when every candidate is used, or when a picture of a fifth
    // syllable is drawn and no unused picture of the four numbered ones is left. Already used
    // candidates are skipped through apictures.
    while (nofpictures < 5 & nofpictures < nofapictures) {
      int apicture = diktis.nextInt(nofapictures) + 1; // arifmos 1 to nofapictures
      if (!apictures[apicture]) {
        int asillavi = sillaviapictures[apicture];
        if (nofsillaves == 4 & !sillaviexist[asillavi]) { 
          boolean fits = false;
          for (int j=1; j<=nofapictures; j++)
            if (!apictures[j] & numberofasillavi[sillaviapictures[j]] > 0) fits = true;
          if (!fits) break;
          // an i eikona ayti den paei se mia idi etoimi sillava, dialegetai alli
          for (boolean ennumber=false; !ennumber;) {
            apicture = diktis.nextInt(nofapictures) + 1;  
            if (!apictures[apicture]) {
              asillavi = sillaviapictures[apicture];
              if (numberofasillavi[asillavi] > 0) {
                thesillavi = numberofasillavi[asillavi]; ennumber = true;
              }
            }
          }
        }
        // numberofasillavi maps a candidate syllable to its display number 1..4, given in the
        // order syllables first get a picture. thesillavi is that number for this picture.
        if (numberofasillavi[asillavi] == 0) {
          nofsillaves += 1; thesillavi = nofsillaves; numberofasillavi[asillavi] = nofsillaves;
        } else thesillavi = numberofasillavi[asillavi];

        int al = simfoniapictures[apicture];
        int af = fonieniapictures[apicture];
        // A syllable's letters are stored the first time one of its pictures is kept; at that
        // point nofsillaves equals its new display number.
        if (!sillaviexist[asillavi]) {
          simfonosillavis[nofsillaves] = al;
          foniensillavis[nofsillaves] = af;
          sillaviexist[asillavi] = true;
        }
        nofpictures += 1;
        simfonoofpicture[nofpictures] = al;
        fonienofpicture[nofpictures] = af;
        siraofpicture[nofpictures] = siraapictures[apicture];
        sillaviofpicture[nofpictures] = thesillavi;
        apictures[apicture] = true;
        // Marks the image so readpictures loads it.
        pictureischosen[al][af][siraofpicture[nofpictures]] = true;
      }

    }

    // Tops up to 4 syllables, or to nofasillaves if fewer, with random pairs, so some syllables
    // have no picture. For example, with nofasillaves = 5 and pictures covering 2 syllables, two
    // more are drawn here.
    while (nofsillaves < 4 & nofsillaves < nofasillaves) {
      // This loop ends because it runs only while fewer than nofasillaves syllables are in use, so
      // an unused one can always be drawn.
      int asillavi = diktis.nextInt(nofasillaves) + 1;
      if (!sillaviexist[asillavi]) {
        nofsillaves += 1;
        sillaviexist[asillavi] = true;
        simfonosillavis[nofsillaves] = simfonpairs[asillavi];
        foniensillavis[nofsillaves] = fonienpairs[asillavi];
      }
    }
    // Published for imagesrun, the click handler and the animation threads, which loop up to these
    // counts.
    madesillaves = nofsillaves;
    madepictures = nofpictures;
  }

  /**
   * Loads only the images marked in pictureischosen, named L<consonant>_<vowel>_<variant>.gif; for
   * example, L6_4_2.gif is consonant 6, vowel 4, variant 2, scaled to the 150x140 design picture
   * size. Icons from earlier rounds stay in pictureIcon but are not shown.
   */
  public void readpictures() {
    findIconsizes(150, 140);
    for (int al=1; al< 18; al++) {
      String a3 = "Files/LanPic2/L" + Integer.toString(al);
      for (int af=1; af< 8; af++) {
        String a4 = a3 + "_" + Integer.toString(af);
        for (int i=1; i<3; i++)
          if (pictureischosen[al][af][i]) {
            // anagnosi toy i eikonas
            String a5 = a4 + "_" + Integer.toString(i) + ".gif";
            pictureIcon[al][af][i] = new ImageIcon(
                new ImageIcon(a5).getImage().getScaledInstance(xIconWidth, yIconHeight,
            Image.SCALE_SMOOTH));
          }
      }
    }
  }

  /**
   * Starts a round: resets the flags, picks and loads the pictures, lays out pictures, syllables,
   * boxes and elicas, then starts the picturesmove and elicesmove threads. The pictureischosen
   * reset must come before definethepictures, which only sets entries.
   */
  public void imagesrun() {
    for (int al=1; al< 18; al++)
      for (int af=1; af< 8; af++)
        for (int i=1; i<3; i++)
          pictureischosen[al][af][i] = false;
    // Per-round flags start clear; correctanswers is deliberately left out, so it carries over
    // between rounds.
    picturesinboxes = 0; 
    mouseisdragged = false; 
    aout = false;
    for (int i=1;i<6;i++) {
      hastakenhelp[i] = false;
      clickedwrong[i] = false;
      elicasisactive[i] = false;
    }
    answerisgiven = false; 
    isgivinghelp = false;
    xball = xballinitial; 
    yball = yballinitial;
    definethepictures() ;
    readpictures();
    // Picture p goes to slot p, so slot order is the order the pictures were drawn, not their
    // syllable order.
    for (int ap=1; ap< madepictures+1; ap++) {
      int al = simfonoofpicture[ap];
      int af = fonienofpicture[ap];
      int i = siraofpicture[ap];
      int am = sillaviofpicture[ap];
      pictureLabel[ap].setIcon(pictureIcon[al][af][i]);
      pictureLabel[ap].setBounds(xpicture[ap], ypicture, pictwidth, pictheight);
      pictureLabelhasmoved[ap] = false;
    }
    String a3, a4;
    // Syllable p shows under box p. madesillaves can exceed the number of syllables that have
    // pictures, which leaves some boxes without a matching picture.
    for (int ap=1; ap< madesillaves+1; ap++) {
      int al = simfonosillavis[ap];
      int af = foniensillavis[ap];
      if (micragrammata) {
        a3 = simf[al];
        a4 = fon[af];
      } else {
        a3 = simfC[al];
        a4 = fonC[af];
      }
      textsillaviLabel[ap].setText(a3 + a4);
      sillaviLabel[ap].setBounds(xsillaviLabel2[ap], ysillaviLabel2, sillaviwidth, sillaviheight);
      textsillaviLabel[ap].setBounds(xsillaviLabel2[ap], ysillaviLabel2, sillaviwidth, sillaviheight);
    }
    for  (int i=1;i<6;i++)
      picturehasmoved[i] = false;
    // The help ball always starts each round from its initial point.
    ballLabel.setBounds(xballinitial, yballinitial, ballwidth, ballheight);
    // Only boxes 1 to madesillaves are placed.
    for (int i=1; i< madesillaves+1; i++) {
      boxLabel[i].setBounds(xboxLabel[i], yboxLabel, boxwidth, boxheight);
    }
    for (int i=1; i<6; i++) {
      elicasLabel[i].setBounds(xofelicas1[i], yofelicas1[i], widthofelicas1, heightofelicas1);
    }
    findtheposition(95, 150, 75, 60);
    instructions1b.setBounds(xpos, ypos, xwidth, yheight);
    // Stays disabled until picturesmove finishes its start delay.
    instructions1b.setEnabled(false);
    // picturesmove drives the round, while elicesmove animates the decorations until aout is set.
    picturesmove picturesmove1 = new picturesmove();
    Thread picturesmovet = new Thread(picturesmove1);
    picturesmovet.start();
    elicesmove elicesmove1 = new elicesmove();
    Thread elicesmovet = new Thread(elicesmove1);
    elicesmovet.start();
  }

  /**
   * Only mode 1 does anything. It hides labels and panels by moving them off-screen to x -1000 or
   * -400, and marks the history as not shown.
   */
  public void clearHistoryDisplay(int mode) {
    if (mode == 1) {
      // stepofhistory -1 tells the letter-case handlers not to redraw the history.
      stepofhistory = -1;
      for (int i=1; i<10; i++) {
        sillavichoiceLabel[i].setBounds(-1000, 0, 0, 0);
        textsillavichoiceLabel[i].setBounds(-1000, 0, 0, 0);
        historytextsillaviLabel[i].setBounds(-1000, 0, 0, 0);
      }
      for (int i=1; i<11; i++) {
        historysillaviLabel[i].setBounds(-1000, 0, 0, 0);
        historytextsillaviLabel[i].setBounds(-1000, 0, 0, 0);
      }
      for (int i=1; i<13; i++) {
        numsuccessPanel[i].setBounds(-400, 0, 50, 50);
        numsuccessLabel[i].setBounds(-400, 0, 50, 50);
        successPanel[i].setBounds(-400, 0, 50, 50);
        triesPanel[i].setBounds(-400, 0, 50, 50);
      }
      explainPanel.setBounds(-1000, 0, 0, 0);
      explainLabel.setBounds(-1000, 0, 0, 0);
      explain2Panel.setBounds(-1000, 0, 0, 0);
      explain2Label.setBounds(-1000, 0, 0, 0);
      for (int i=1; i<3; i++)
        sillavichoiceLabel[i].setBounds(-1000, 0, 0, 0);
    }
  }

  /**
   * Hides the round's screen before a mini-game: background, buttons, ball, elicas, boxes and the
   * success counter. basicscreen puts the background and the buttons back afterwards.
   */
  public void clearbasicscreen() {
    backgroundLabel.setBounds(0,0,0,0);
    exitb.setBounds(0,0,0,0);
    playb.setBounds(0,0,0,0);
    homeb.setBounds(0,0,0,0);
    instructions1b.setBounds(0,0,0,0);
    ballLabel.setBounds(0,0,0,0);
    for (int i=1; i<6; i++) elicasLabel[i].setBounds(0,0,0,0);
    for (int i=1; i<5; i++) boxLabel[i].setBounds(0,0,0,0);
    textcorrectanswersLabel.setBounds(-1000,0,0,0);
    correctanswersLabel.setBounds(-1000,0,0,0);
    for (int i=1;i<6;i++)    elicasLabel[i].setBounds(-1000,0,0,0);
  }

  /**
   * Restores the background and the four buttons after a mini-game and enables play, so a new
   * round can start with the same letters still ticked.
   */
  public void basicscreen() {
    backgroundLabel.setBounds(0,0,screenW, screenH);
    findtheposition(10,10,75,60);
    playb.setBounds(xpos, ypos, xwidth, yheight);
    findtheposition(10,80,75,60);
    exitb.setBounds(xpos, ypos, xwidth, yheight);
    findtheposition(10,150,75,60);
    homeb.setBounds(xpos, ypos, xwidth, yheight);
    findtheposition(90,150,75,60);
    instructions1b.setBounds(xpos, ypos, xwidth, yheight);
    playb.setEnabled(true);

  }

  /**
   * Builds the choices screen. It hides the round and history widgets, paints the left half gray
   * and the right half light gray, and places the history buttons, prompts, case options, letters
   * and game menu. The constructor and the home button call it.
   */
  public void screenForChoices() {
    int step = (int) (ypixel * 56); // mikro gap
    clearHistoryDisplay(1);
    textcorrectanswersLabel.setBounds(-1000,0,0,0);
    correctanswersLabel.setBounds(0,0,0,0);
    for (int i=1; i< 6;i++) {
      pictureLabel[i].setBounds(-1000,0,0,0);
      elicasLabel[i].setBounds(-1000,0,0,0);
    }
    for (int i=1; i< 5;i++) {
      sillaviLabel[i].setBounds(-1000,0,0,0);
      textsillaviLabel[i].setBounds(-1000,0,0,0);
    }
    for (int i=1; i<11; i++) {
      historysillaviLabel[i].setBounds(-1000,0,0,0);
      historytextsillaviLabel[i].setBounds(-1000,0,0,0);
    }
    for (int i=1; i< 10;i++){
      sillavichoiceLabel[i].setBounds(-1000,0,0,0);
      textsillavichoiceLabel[i].setBounds(-1000,0,0,0);
    }
    for (int i=1; i<5; i++) boxLabel[i].setBounds(-1000,0,0,0);
    for (int i=1; i< 18; i++) {
      acceptLabel[i].setBounds(-1000,0,0,0);
      simfonoLabel[i].setBounds(-1000,0,0,0);
    }
    for (int i=1; i< 8; i++) {
      acceptLabel2[i].setBounds(-1000,0,0,0);
      fonienLabel[i].setBounds(-1000,0,0,0);
    }
    helpLabel.setBounds(-1000,0,0,0);
    homeb.setBounds(0,0,0,0);
    instructions1b.setBounds(-1000,0,0,0);
    backgroundPanel.setBounds(0,0,screenW/2, screenH);
    backgroundPanel.setBackground(Color.gray);
    historyPanel.setBackground(Color.lightGray);

    historyPanel.setBounds(screenW/2, 0, screenW/2, screenH);
    findtheposition(740,10,150,30);
    historyb.setBounds(xpos, ypos, xwidth, yheight);
    findtheposition(910,10,250,30);
    newhistoryb.setBounds(xpos, ypos, xwidth, yheight);
    findtheposition(200,140,270,30);
    infoPanel.setBounds(xpos, ypos, xwidth, yheight);
    infoLabel.setBounds(xpos, ypos, xwidth, yheight);
    findtheposition(200,490,270,30);
    infoPanel2.setBounds(xpos, ypos, xwidth, yheight);
    infoLabel2.setBounds(xpos, ypos, xwidth, yheight);
    findtheposition(200,20,270,40);
    micraPanel.setBounds(xpos, ypos, xwidth, yheight);
    micraLabel.setBounds(xpos, ypos, xwidth, yheight);
    findtheposition(500,25,30,30);
    choicemicraLabel.setBounds(xpos, ypos, xwidth, yheight);
    findtheposition(200,70,270,40);
    kefaleaPanel.setBounds(xpos, ypos, xwidth, yheight);
    kefaleaLabel.setBounds(xpos, ypos, xwidth, yheight);
    findtheposition(500,75,30,30);
    choicekefaleaLabel.setBounds(xpos, ypos, xwidth, yheight);
    
    placeLetters();
    writeplaychoices();
    clearHistoryDisplay(1);
  }

	/**
	 * Game menu at design x 700: the title at y 400, choice i at y 400 + 40i with its circle at x
	 * 1010, so choice 4 sits at y 560.
	 */
	public void writeplaychoices (){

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
	

	/**
	 * Zero-size bounds hide the menu while the history view or a round uses the right half.
	 */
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
	 * Clears the round widgets and returns the ball to its start. It also re-enables play and
	 * home, which actionPerformed disables again right after calling it.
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

		ballLabel.setBounds (xballinitial, yballinitial, ballwidth,ballheight );

		playb.setEnabled(true);
		homeb.setEnabled(true);


	}	


	/**
	 * Switches from the choices screen to play. It hides every choices and history widget, shows
	 * the full background and the home button, then starts a round through imagesrun.
	 */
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
	 * Runs after a wrong box: blocks box and ball clicks for 1.4 s while the sound plays.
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

			// Resets the history: hides the rows and group buttons, zeroes tries and successes 1
			// to 164, and writes 164 records of 0,0 to the user's file. The writer is closed
			// afterwards only when closefile is 1.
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


		// Opening the Formatter empties any existing file before the zero records are written.
		HistoryData lhistory = new HistoryData();
		lhistory.openfile();
		for (int i=1;i<165; i++){
			lhistory.addRecord (0, 0);
		}
		if (closefile==1){
			lhistory.closefile();
		}


	}






/////////////  F R O M   S C R E E N

	public void Dealwritehistoryfile(int rightorwrong, int sillavi){

		// Records one attempt at history index sillavi. It reloads the counts from the file, adds
		// one try, adds one success when rightorwrong is 1, then rewrites all 164 records.
		// Example: 2 / 3 at index 5 becomes 2 / 4 after a wrong box, or 3 / 4 after a clean
		// answer. Both the mouse handler and picturesmove call it.
		history.readhistoryfile();

		tries[sillavi]++;

		if (rightorwrong ==1) {successes[sillavi]++;} 
		
		HistoryData lhistory = new HistoryData();
		lhistory.openfile();
		for (int i=1;i<165; i++){
			lhistory.addRecord (tries[i], successes[i]);
		}
		lhistory.closefile();
		
	}



	/**
	 * Hides the history rows before another group is drawn.
	 */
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



	/**
	 * Shows the header and the nine group buttons in two rows, five then four, 110 design pixels
	 * apart from x 700. Button i takes its text from stchoice[i], or from stchoice[i+9] for
	 * capitals.
	 */
	public void displaysillavichoices(){
	
		findtheposition (750, 50, 350, 30);
		explain2Panel.setBounds(xpos, ypos, xwidth, yheight);
		explain2Label.setBounds (xpos, ypos, xwidth, yheight);

		findtheposition (700, 100, 100, 40);

		int rest; 

		if (micragrammata){
			rest =0;
		} else
		{
			rest =9;
		}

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



	/**
	 * Draws one row per syllable of group sillavigr, 42 design pixels apart from y 260: the name,
	 * successes / tries, a tries bar 350 wide, and a green success bar whose width is the success
	 * share. Group 3 in small letters shows syllables 20 to 29; in capitals it shows 102 to 111.
	 */
	public void displayHistory (int sillavigr){

		// Explain
 
		findtheposition (790, 220, 150, 30);
		explainPanel.setBounds(xpos, ypos, xwidth, yheight);
		explainLabel.setBounds (xpos, ypos, xwidth, yheight);


		int step = (int) (42*ypixel);

		int fontsize = (int) (22*xpixel);

		for (int i= 1; i< numofsillaves[sillavigr]+1;i++){

			int sil =  firstsillavi[sillavigr]+i-1; 


			if (!micragrammata){
				sil = 82+sil;
			}

			// add the name of the sillavion

			findtheposition (720, 260, 50, 35);
			historytextsillaviLabel[i].setText (namesillavis[sil]);
			historysillaviLabel[i].setBounds (xpos, ypos+ (i-1)*step, xwidth, yheight);
			historytextsillaviLabel[i].setBounds (xpos, ypos+ (i-1)*step, xwidth, yheight);

			// Add the history background panel 

			findtheposition (790, 260, 150, 34);
			numsuccessPanel[i].setBounds (xpos, ypos+ (i-1)*step , xwidth, yheight);
			
			// Add the records

			String ste      = Integer.toString(successes[sil]);
			String tre      = Integer.toString(tries[sil]);

			numsuccessLabel[i].setFont(new Font("Serif", Font.BOLD, fontsize));
			numsuccessLabel[i].setForeground(Color.blue);
			numsuccessLabel[i].setHorizontalAlignment(SwingConstants.CENTER);;
			numsuccessLabel[i].setVerticalAlignment  (SwingConstants.CENTER);;			


			ste = ste + " / "+ tre+" ";
			numsuccessLabel[i].setText (ste);

			numsuccessLabel[i].setBounds (xpos, ypos+ (i-1)*step, xwidth, yheight);


			// Add the tries and successes bars

			findtheposition (960, 260, 350, 34);
			triesPanel[i].setBounds (xpos, ypos+ (i-1)*step, xwidth, yheight);
			successPanel[i].setBounds (-1*1000,0,0,0);

			triesPanel[i].setBackground(Color.yellow);

			// With no tries the row shows 0 / 0 and only the yellow bar.
			if (tries[sil]>0){

				float s1 =  successes[sil];
				float s2 =  tries[sil];


				// Red beside the green bar marks at least one failure; a perfect record stays
				// yellow, hidden behind a full green bar.
				if (s2> s1){
					triesPanel[i].setBackground(Color.red);
				}

	
				// Example at xpixel 1: 3 successes out of 4 tries give 0.75*350 = 262 pixels of
				// green.
				xwidth  = (int) ((s1/s2)*xwidth);

				successPanel[i].setBounds (xpos, ypos+ (i-1)*step, xwidth, yheight);

			}


		}

	}




/**
 * Fills tries and successes from the file, or resets the history when the file is missing or
 * empty.
 */
public void readhistory(){

 history.readhistoryfile();

}

/////////////////// MOUSE LISTENER   (BUTTONS)




	class theMouseListener extends MouseInputAdapter {

		public theMouseListener() {}

		/**
		 * One handler for every clickable label. It compares the source against each group of
		 * labels in turn, so a label matching none is ignored. It runs on the event thread, while
		 * the flags it reads are written by the round threads.
		 */
		public void mouseClicked(MouseEvent e) {

			// Radio behaviour for the game menu: the clicked circle is filled and the other three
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

			// Group button i shows group i's rows, and stepofhistory remembers the group for the
			// case toggles.
			for (int i=1;i<10; i++){
				if (e.getSource() == textsillavichoiceLabel[i] ) {

					
					clearsillavisresults ();
					displayHistory(i);

					stepofhistory=i;

				}
			}


			// The ball responds only after the first round's intro and while wait is clear.
			if (!firsttime){

				if (e.getSource() == ballLabel ) {
				if (!wait){ 

				      ballcount lx = new ballcount ();
				      new Thread (lx).start();

 
						// Taking help marks all five slots, so no remaining picture of this round
						// can score.
						for (int i=1; i<6; i++){
							hastakenhelp[i]=true;
						}
				}
				}
			}


			// Ticking stops at 3 consonants, so clicking an unticked letter after that does
			// nothing; unticking always disables play.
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
						playb.setEnabled(false);

					}
				}
			}

			// Vowels follow the same rules with a limit of 2.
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


			// Box clicks count only while wait is clear, which excludes the start delay, sounds,
			// help and finished rounds.
			if (!wait){

				for (int i=1; i<5; i++){

					if (e.getSource() == boxLabel[i] ){
						// The right box carries the moving picture's syllable number; its elicas
						// is activated only for an answer given without help or an earlier wrong
						// box.
						if (i==sillaviofpicture[movingpicture] ){

							boxisclicked = true;
							thebox=i;

							if ((!hastakenhelp[movingpicture])&(!clickedwrong[movingpicture])){
								elicasisactive[movingpicture]	= true;

							}


						} else {
					 
							// Each wrong click records a failed try and plays the again sound,
							// which blocks clicks for 1.4 s.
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
					int sira= siraofpicture[i]; 
					
					// Word sounds follow the image naming, S<consonant>_<vowel>_<variant>.wav; for
					// example, S6_4_2.wav.
					String ste = "Files/WSounds/S"+Integer.toString(s1) + "_" + Integer.toString(s2) +"_" + Integer.toString(sira)+".wav"; 

					Sound.play(ste);


				}
			}


			for (int i=1; i<madesillaves+1;i++){
				if (e.getSource() == sillaviLabel[i]){

					int s1 = simfonosillavis[i];
					int s2 = foniensillavis[i];

					// Syllable sounds are named Si<consonant>_<vowel>.wav, with no variant.
					String ste = "Files/WSounds/Si"+Integer.toString(s1) + "_" + Integer.toString(s2) +".wav"; 
					Sound.play(ste);

				}
			}




			// choice of alphabet

			if (e.getSource() == choicemicraLabel ){
				
				// Switching case redraws the letters and any history on screen in the new case.
				choicemicraLabel.setIcon (circledotIcon); //  on!
				choicekefaleaLabel.setIcon (circleWIcon); 
				micragrammata=true;

				placeLetters();
				
				// stepofhistory 0 or more means the group buttons are up; above 0 means a group's
				// rows are up too.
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


	/**
	 * File access for the history: one tries,successes line per index from 1, written with a
	 * Formatter and read with a UTF-8 Scanner. Reading fills the outer arrays; a missing or empty
	 * file is replaced by 164 zero records.
	 */
	class HistoryData{
		private Formatter output;
		
		/**
		 * Returns 0 on success and 1 when the file cannot be opened for writing; output then stays
		 * null, so addRecord writes nothing.
		 */
		public int openfile(){
			try{
				File historyFH = DataPaths.getDataFile("Files/"+filenameSt);
				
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
		
		/**
		 * Returns 1 only for FileNotFoundException; the Scanner goes into the outer input field,
		 * which closefileRead clears.
		 */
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
		
		/**
		 * Loads the counts from the file; when it cannot be opened, everything is zeroed and 164
		 * zero records are written.
		 */
		public void readhistoryfile(){

			int errorV = openfileRead();
			if(errorV == 0) {
				readRecords();
				closefileRead();
			}
			else {
				// Here the file does NOT exist. In this situation the history is reset
				initialiseHistory(1);
			}

		}
		
		/**
		 * Opens the file, writes records 1 to nofrecords-1 and closes it.
		 */
		public void writehistoryfile(int nofrecords){

			openfile();

			// Write the history data
			for(int i=1; i<nofrecords; i++){
				addRecord(tries[i],successes[i]);
			}

			closefile();
		}

		/**
		 * Reads tries,successes lines into slots 1, 2, ... in file order.
		 */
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
				// number advances before the comma test, so the nth non-empty line always maps to
				// index n, and a line without a comma leaves its slot unchanged.
				number = number + 1;
				int index1 = line.indexOf(',');
				if(index1<0) continue; // skip invalid record
				// Spaces around the numbers are allowed; a non-numeric field makes parseInt throw
				// out of readRecords.
				tries[number] = Integer.parseInt(line.substring(0,index1).trim());
				successes[number] = Integer.parseInt(line.substring(index1+1).trim());
			}

			// A file with only empty lines counts as no history and is rewritten with zeros.
			if(number == 0) {
				// No records were read. In this situation the history is reset
				initialiseHistory(1);
			}

		}
		
		//   appends one tries,successes record to the output file
		public void addRecord(int tries1, int successes1){
			try{
				if(output == null) return; // if the file does not exists. In this case don't append
				// Example: tries 4 and successes 3 write 4,3 followed by the platform line
				// separator.
				output.format("%d,%d%n",tries1,successes1);
			}
			catch(Exception ex)
			{
				JOptionPane.showMessageDialog(null,"ERROR in addRecord:\n" + ex.toString());
			}
		} // end method addRecord
	}//end class HistoryData
	
	/**
	 * Plain holder of one tries and successes pair, which the no-argument constructor sets to 0
	 * and 0.
	 */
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
	
	/**
	 * Every 200 ms, swaps each active elicas to the large icon for 100 ms and back, giving a pulse
	 * around the same centre. When it sees aout, it moves all five off-screen and the loop ends.
	 */
	class elicesmove implements Runnable{
		@Override
		public void run(){
			try{
				while(!aout){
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
	
	/**
	 * Help animation: the ball flies from its start to the first unplaced picture, then hops over
	 * placed ones from one unplaced picture to the next, each time showing the syllable and
	 * playing the word. It holds wait and disables the instructions button while it runs.
	 */
	class ballcount implements Runnable{
		public void run(){
			float axstep, ayfinal;
			axstep = 3.0f*xpixel;
			ayfinal = 25.0f*ypixel;
			int xbeforetemp, ybeforetemp, frames;
			float ayinitial;
			int sim, fonie, sira;
			String filename, say;
			try{
				wait = true;
				instructions1b.setEnabled(false);
	
				int pictube, nofempty;
				// Slot 0 stands for the ball's start, so emptyplaces(0) counts the pictures
				// already placed from slot 1 onward, and the first flight skips them.
				pictube=0; //zero is the box, the first picture is in place 1
				nofempty=emptyplaces(pictube);
				int pictubeNext = pictube+nofempty+1;
	
				isgivinghelp = true;
	
				// axstep is 3 xpixel, so frames is about (162 + 200n)/3 at any scale: n = 0 gives
				// about 54 frames of 16 ms, and n = 2 about 187 frames of 4 ms, so each flight
				// lasts roughly 0.9 s.
				frames = (int)((162+nofempty*200)*xpixel/axstep);
				
				ayinitial = ayfinal/frames;
				int msec = 900/frames;
				for(int i = 1; i<frames+1; i++){
					xball = xballinitial + (int)(i*axstep);
					yball = yballinitial + (int)(i*ayinitial);
					ballLabel.setBounds(xball, yball, ballwidth,  ballheight);
					// Four frames before landing, the ball turns red, the syllable appears below
					// the picture and its word is spoken.
					if(i==frames-4){
						sim = simfonoofpicture[pictubeNext];
						fonie = fonienofpicture[pictubeNext];
						sira = siraofpicture[pictubeNext];
						filename = "Files/WSounds/S"+Integer.toString(sim)+ "_" + Integer.toString(fonie) + "_" + Integer.toString(sira) +".wav";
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
					// emptyplaces never counts past madepictures, so lastcounted < madepictures+1
					// holds exactly while another unplaced picture remains to hop to.
					lastcounted = pictubeNext+emptyplaces(pictubeNext);

					// nof frames από το box στην επόμενη picture
					float framesf = (200+nofempty*200)*xpixel/(2.0f*axstep);
					// Each hop is split into an up half and a down half of framesf frames each.
					// With n placed pictures in between, framesf = (200 + 200n)/6, about 33 for n
					// = 0, and the two halves together cover 200 + 200n design pixels, the slot
					// spacing.
					frames = (int)framesf;
					
					ayinitial = ayfinal/frames;
					msec = 900/frames;
					if(lastcounted<madepictures+1){
						for(int i = 1; i<frames+1; i++){
							// The last frame lands at framesf*axstep rather than frames*axstep,
							// which truncation of frames would make shorter.
							if(i<frames) xball = xbeforetemp + (int)(i*axstep);
							else xball = xbeforetemp + (int)(framesf*axstep);
							yball = ybeforetemp - (int)(i*ayinitial);
							ballLabel.setBounds(xball, yball, ballwidth,  ballheight);
							Thread.sleep(msec);
							// The ball turns white again soon after leaving the red-marked
							// picture.
							if(i==4)ballLabel.setIcon(ballWIcon);
						}
					}
	
					xbeforetemp = xball;
					// The down half starts from the start height, close to where the up half
					// ended, so rounding drift is not carried from hop to hop.
					ybeforetemp = yballinitial;
					if(lastcounted<madepictures+1){
						for(int i = 1; i<frames+1; i++){
							if(i<frames) xball = xbeforetemp + (int)(i*axstep);
							else xball = xbeforetemp + (int)(framesf*axstep);
							yball = ybeforetemp + (int)(i*ayinitial);
							ballLabel.setBounds(xball, yball, ballwidth,  ballheight);
							Thread.sleep(msec);
							// Five frames before landing: red ball, word sound and syllable for
							// the next unplaced picture.
							if(i==frames-5){
								sim = simfonoofpicture[pictubeNext];
								fonie = fonienofpicture[pictubeNext];
								sira = siraofpicture[pictubeNext];
								filename = "Files/WSounds/S"+Integer.toString(sim)+ "_" + Integer.toString(fonie) + "_" + Integer.toString(sira) +".wav";
								ballLabel.setIcon(ballRIcon);
								Sound.play(filename);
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
				}//while is the counting
				// Then the help syllable is hidden and the ball returns to its start.
				Thread.sleep(600);
				
				helpsillaviLabel.setBounds(-1000, 0, 0, 0);
				helptextsillaviLabel.setBounds(-1000, 0, 0, 0);
				ballLabel.setBounds(xballinitial, yballinitial, ballwidth,  ballheight);
	
				isgivinghelp = false;
				// A round that ended meanwhile keeps its boxes and ball locked.
				wait = aout;
				instructions1b.setEnabled(true);
			}
			catch(Exception ex){}
		}// end ball_count
		/**
		 * Counts placed pictures in an unbroken run right after slot m. Example: with slots 2 and
		 * 3 placed and slot 4 not, emptyplaces(1) = 2, so the next target is 1 + 2 + 1 = 4.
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
	
	/**
	 * Runs one round. After a start delay it picks unplaced pictures at random, one at a time,
	 * wiggles each until the right box is clicked, then stacks it there, speaks it and scores it.
	 * At the end it marks the round over, unlocks play and home, and may start a mini-game.
	 */
	class picturesmove implements Runnable{
		/**
		 * Pictures already stacked in each box 1 to 4, used for the stacking height.
		 */
		int[] picturesofbox = new int[5]; // number of pictures in each box
		public void run(){
			wait = true;
			instructions1b.setEnabled(false);
			try{
				Thread.sleep(1000);
				// The intro sound plays only before the first round; the 2.8 s sleep covers it
				// while wait blocks clicks.
				if(firsttime){
					Sound.play("Files/Sounds/clickmoving.wav");
					Thread.sleep(2800);
					firsttime = false;
				}
				instructions1b.setEnabled(true);
				wait = false;
				// Wiggle step of 20 design pixels.
				int dx = (int)(20*xpixel);
				for(int i=1; i<5; i++){
					picturesofbox[i]=0;
				}
				for(int p=1; p<madepictures+1; p++){
					boxisclicked = false;
					int picttomove = picturetomove();
					movingpicture = picttomove;
					int sim = simfonoofpicture[picttomove];
					int fon = fonienofpicture[picttomove];
					// Indexed as [simfono][fonie], matching the 18 and 8 entries of simf and fon. A
					// round in capitals is recorded 82 places further, in the capital slots.
					sillaviofmovingpicture = allsirasillavis[sim][fon];
					if(!micragrammata) sillaviofmovingpicture = 82+sillaviofmovingpicture;
					xpictureLabel[picttomove] = xpicture[picttomove];
					// One wiggle cycle is 2 steps left, 4 right and 2 left, 200 ms each, so the
					// picture swings between 40 left and 40 right of its slot and ends where it
					// began. boxisclicked is checked before every step, so the wiggle stops within
					// 200 ms of a right click.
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
					Sound.play("Files/WSounds/S"+Integer.toString(sim)+ "_" + Integer.toString(fon) + "_" + Integer.toString(siraofpicture[picttomove]) + ".wav");

					Thread.sleep(900);
					// Scores only a clean answer, given with no help and no wrong box. A correct
					// answer after a mistake records nothing more, because the mistake was already
					// recorded as a try.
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
				
				// aout ends elicesmove and keeps wait set, so boxes and the ball stay locked until
				// a new round starts.
				aout = true;
				playb.setEnabled(true);
				homeb.setEnabled(true);
				instructions1b.setEnabled(false);
				wait = true;
				
				// correctanswers is not reset between rounds, so it builds up: 10 clean answers
				// over two rounds with the rocket chosen launch rockettomoon, and the count then
				// restarts at 0.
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
		 * Draws random slots until one that has not been placed comes up; picturesmove calls it
		 * once per picture, so an unplaced slot always remains.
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
		
		/**
		 * Stacks upward: the first picture in a box sits at its bottom, at yboxLabel + 137, and
		 * each later one sits a picture height higher. At ypixel 1 that gives 457, then 317.
		 */
		public void pictureinplace(){
			int xr = xboxpos1[thebox]+(int)(20*xpixel);
			int yr = yboxLabel+(int)(137*ypixel)-picturesofbox[thebox]*pictheight;
			pictureLabel[movingpicture].setBounds(xr, yr, pictwidth, pictheight);
			pictureLabelhasmoved[movingpicture] = true;
			picturehasmoved[movingpicture] = true;
			picturesofbox[thebox]++;
		}
		
	}//picturesmove

/**
 * Reward game: the moon drifts right across a night sky, and the learner launches up to five
 * rockets one at a time, dragging each sideways and then clicking it. moonmove carries the landed
 * rockets along, ends the game and restores the basic screen.
 */
class rockettomoon implements Runnable 
	{
	int xofmoon, yofmoon, xofmoonnew, moonwidth, moonheight;
	int[] xofrocket = new int[6]; // X location of rocket - upper left
	int[] yofrocket = new int[6]; // Y location of rocket - upper left
	int[] rocketwidth = new int[6]; // width of rocket
	int[] rocketheight = new int[6]; // height of rocket
	int rocketWinit, rocketHinit, xofrocketinit, yofrocketinit; 
	int allrockets, landingrocket, alllanded;
	int[] difofx = new int[6];
	int[] difofy = new int[6];
	
	int moondelay;
	float[] ratio2 = new float[6];
	
	//Graphics variables
	ImageIcon skyIcon, moonIcon;
	ImageIcon [][] rocketIcon = new ImageIcon[6][4];
	ImageIcon []   rocketonmoonIcon = new ImageIcon[6];
	ImageIcon []   numIcon = new ImageIcon[6];
	JLabel skyLabel, moonLabel, numberLabel;
	JLabel []  rocketLabel = new JLabel[6];  // labels for the rockets
	
	//Logical Variables 
	boolean endofgame;
	boolean [] rocketonmoon = new boolean[6];
	boolean rocketisclicked; 
	
	public void run() 
	{
	// Moon step delay of 20 to 59 ms, set once per game.
	moondelay = (new Random()).nextInt(40)+20; 

	allrockets = 0; alllanded = 0;
	endofgame = false;
	xofmoon = 0; yofmoon =(int)(10*ypixel); moonwidth = (int)(60*xpixel); moonheight = (int)(60*ypixel);
	rocketWinit = (int)(50*xpixel); rocketHinit = (int)(80*ypixel);
	// Launch point at design (650, 630), raised to 600 when the frame is under 650 pixels high.
	xofrocketinit = (int)(650*xpixel); yofrocketinit = (int)(630*ypixel);
	if (screenH < 650)
		yofrocketinit = (int)(600*ypixel);
	// Reset the landing state of the rockets
	for(int j = 1; j < 6 ; j++)
		{ 
		rocketonmoon[j]= false; difofx[j] = 0; difofy[j] = 0;
		}
	// piture of sky
    skyIcon = new ImageIcon(new ImageIcon("Files/Pic/nightsky.gif").getImage().getScaledInstance(screenW, screenH, Image.SCALE_SMOOTH));
    
	// picture of moon
	moonIcon = new ImageIcon(new ImageIcon("Files/Pic/moon.gif").getImage().getScaledInstance(moonwidth, moonheight, Image.SCALE_SMOOTH));
	
	//graphic of the landed-rockets counter
	for(int k = 1; k < 6; k++)
		{
		String s = Integer.toString(k);
		findIconsizes(70,50);
		numIcon[k] = new ImageIcon(new ImageIcon("Files/Pic/numberG"+ s + ".gif").getImage().getScaledInstance(xIconWidth,yIconHeight, Image.SCALE_SMOOTH));
		}
	
	// Each rocket gets its own copies of state icons 1 to 3, because rocketmove rescales them per
	// rocket as it shrinks.
	for (int j=1 ; j < 6; j++) 
		for (int state=1; state < 4; state++) 
			{
			String s = Integer.toString(state);
			// picture of rockets
			rocketIcon[j][state] = new ImageIcon(new ImageIcon("Files/Pic/rocket"+ s + ".gif").getImage().getScaledInstance(rocketWinit, rocketHinit, Image.SCALE_SMOOTH));
			}
	
	for(int k = 1; k < 6 ;k++)
		{
		// Labels added here come before the sky, so they paint over it.
		rocketLabel[k] = new JLabel(rocketIcon[k][1]);
		add(rocketLabel[k]);
		rocketLabel[k].addMouseMotionListener(new theMouseListener());
		rocketLabel[k].addMouseListener(new theMouseListener());
		rocketwidth[k] = rocketWinit;
		rocketheight[k] = rocketHinit;
		}
	
	numberLabel = new JLabel();
	add(numberLabel);
	moonLabel  = new JLabel(moonIcon);
	add (moonLabel);
	skyLabel = new JLabel(skyIcon);
	add(skyLabel);
	skyLabel.setBounds(0,0, screenW, screenH);   // set background
	findtheposition(1260, 120, 70, 50);
	numberLabel.setBounds (xpos, ypos, xwidth, yheight);
	
	// The moon thread runs for the whole game, and one rocketmove thread runs per launch.
	moonmove moonMover = new moonmove();  // Create a Thread
    (new Thread(moonMover)).start(); // Start the run() method
    
    rocketisclicked = false;
    
    // Make the rocket visible
    allrockets = 1; landingrocket =  allrockets;
    // Only rocket 1 is placed now; rocketmove brings out the following ones.
    xofrocket[allrockets] = xofrocketinit;
    yofrocket[allrockets] = yofrocketinit;
    rocketLabel[allrockets].setBounds(xofrocketinit, yofrocketinit, rocketWinit, rocketHinit);
	}
	
	
	class theMouseListener extends MouseInputAdapter
	  {
	  /**
	   * While the current rocket is still on the pad, dragging shifts it by the cursor's offset
	   * inside the label minus 20 design pixels, so the point 20 pixels into the rocket follows
	   * the cursor.
	   */
	  public void mouseDragged (MouseEvent e)
		{
		if ( yofrocket [landingrocket] == yofrocketinit)
			{
			xofrocket[landingrocket]+= e.getX()-(int)(20*xpixel);
			rocketLabel[landingrocket].setBounds(xofrocket[landingrocket], yofrocket[landingrocket], rocketWinit, rocketHinit);
			}
		}
	  
	  public void mouseClicked(MouseEvent evt)
		  {
		  // Launches the current rocket once; rocketisclicked is reset when the next rocket
		  // appears.
		  if ((evt.getSource() == rocketLabel[landingrocket]) & (!rocketisclicked))
		      {
			  rocketisclicked = true;
			  rocketmove rocketMover = new rocketmove();  // Create a Thread
			    (new Thread(rocketMover)).start(); // Start the run() method
		      }
		  }
		  
	  } 

	/**
	 * Moves the moon right by xpixel per step and keeps landed rockets at their landing offsets on
	 * it. The game ends 1 s after rocket 5 lands, or when the moon passes design x 1350.
	 */
	class moonmove implements Runnable 
		{
		boolean[] initial = new boolean[6];
			
		public void run() 
			{
		    try
				{
		    	int i = 0;
		    	for ( int j=1; j < 6; j++) // set initial of condition for the rocket
					initial[j] = true;
		    	float moonspeed = xpixel;
		    	xofmoonnew = xofmoon;
		    	while (!endofgame)
	                {
					moonLabel.setBounds(xofmoonnew, yofmoon, moonwidth, moonheight);
					for ( int j=1; j < 6; j++) 
						if ( rocketonmoon[j])
							{
							// On landing, a rocket's icon is rescaled once to the size it had at
							// that moment.
							if ( initial[j])
		    					{
		    					rocketonmoonIcon[j] = new ImageIcon(new ImageIcon("Files/Pic/rocket1.gif").getImage().getScaledInstance(rocketwidth[j],rocketheight[j], Image.SCALE_SMOOTH)); 
		    					rocketLabel[j].setIcon(rocketonmoonIcon[j]);
		    					initial[j] = false;
		    					if (j == 5)
		    						{
		    						Thread.sleep(1000); // It will sleep 1 second			    						
		    						endofgame = true;
		    						}
		    					}
							xofrocket[j] = xofmoonnew+difofx[j];
							yofrocket[j] = yofmoon - difofy[j];
							rocketLabel[j].setBounds(xofrocket[j], yofrocket[j], rocketwidth[j], rocketheight[j]);
							}	
					Thread.sleep(moondelay); // It will sleep moondelay milliseconds
					i++;
					// The moon needs about 1351 steps to pass x 1350, so a game lasts about 27 s
					// with a 20 ms delay and about 80 s with 59 ms, plus drawing time.
					xofmoonnew =  xofmoon + (int)(i*moonspeed);
					if (xofmoonnew > (int)(1350*xpixel))
						endofgame = true;
	                }
		    	clearscreenofgame();
		    	basicscreen();
			} catch(Exception e){}
			}
		public void clearscreenofgame()
			{
			skyLabel.setBounds(0,0, 0, 0);
			moonLabel.setBounds(0,0, 0, 0);
			numberLabel.setBounds(0,0,0,0);
			for ( int j=1; j < 6; j++)
				rocketLabel[j].setBounds(0,0,0,0);
			}
		}
	
	/**
	 * Flies one rocket up 1.5 ypixel per 5 ms step until it lands or leaves the top edge,
	 * shrinking it as it climbs and switching between flame icons 2 and 3.
	 */
	class rocketmove implements Runnable 
		{
		/**
		 * Bound when the thread object is created, so the thread keeps flying the same rocket
		 * after landingrocket moves on.
		 */
		int therocket = landingrocket;
		int [] c = new int[6];
		
		
		public void run() 
			{
		    try
			 {
		    	float rocketspeed;
		    	
		    	c[therocket] = 0;
		    	rocketspeed = 1.5f*ypixel;
		    	while ( (yofrocket[therocket] > -rocketHinit) & (!rocketonmoon[therocket]))
				    {
		    		if ( c[therocket]%8 == 0 )
		    			{
		    			// shrink the rocket as it climbs
		    			ratio2[therocket] = ((float) (yofrocket[therocket] + (2*rocketHinit))/yofrocketinit);
		    			// Scale is (y + 2H) divided by the launch y, capped at 1. At design scale
		    			// with H 80 and launch y 630, y 310 gives (310+160)/630 = 0.75, a 37x59
		    			// rocket; the cap applies above y 470.
		    			if (ratio2[therocket] > 1)
		    				ratio2[therocket]=1;
		    			rocketwidth[therocket] = (int)(ratio2[therocket]*rocketWinit);
		    			rocketheight[therocket] = (int)(ratio2[therocket]*rocketHinit);
	    				for ( int j=2; j < 4; j++) 
	    					{
	    					String s = Integer.toString(j);
	    					rocketIcon[therocket][j] = new ImageIcon(new ImageIcon("Files/Pic/rocket"+ s + ".gif").getImage().getScaledInstance(rocketwidth[therocket], rocketheight[therocket], Image.SCALE_SMOOTH)); 
	    					}
	    				rocketLabel[therocket].setIcon(rocketIcon[therocket][2]);
		    			}
		    		c[therocket]++;
		    	    yofrocket[therocket] = yofrocketinit - (int)(c[therocket]*rocketspeed);
					rocketLabel[therocket].setBounds(xofrocket[therocket], yofrocket[therocket], rocketwidth[therocket], rocketheight[therocket]);
					// Lands when the rocket's top-left corner lies within the moon's width and the
					// top three quarters of its height.
					if ( (xofrocket[therocket] > xofmoonnew) & (xofrocket[therocket] < (xofmoonnew+moonwidth)) & (yofrocket[therocket] > yofmoon) & (yofrocket[therocket] < (yofmoon+(int)(0.75*moonheight)))) 
						{
						// save the dif
						difofx[therocket] = xofrocket[therocket] - xofmoonnew;
						// Offsets from the moon, kept so moonmove can carry the rocket along.
						difofy[therocket] =  yofmoon- yofrocket[therocket];
						alllanded++;
						numberLabel.setIcon(numIcon[alllanded]);  
						rocketonmoon[therocket] = true;
						}
					Thread.sleep(5); // It will sleep 5 milliseconds
					if ( c[therocket]%8 == 5 )
		    			rocketLabel[therocket].setIcon(rocketIcon[therocket][3]); 
					// After 200 steps, 300 design pixels of climb, the next rocket appears on the
					// pad whether or not this one lands; no rocket follows rocket 5.
					if ( (c[therocket] == 200) & (allrockets < 5)) 
						{
						rocketisclicked = false;
						allrockets++; landingrocket =  allrockets;
						xofrocket[allrockets] = xofrocketinit;
						yofrocket[allrockets] = yofrocketinit;
				        rocketLabel[allrockets].setBounds(xofrocketinit, yofrocketinit, rocketWinit, rocketHinit);
						}
					// Rocket 5 passing the top edge also ends the game.
					if ( yofrocket[5] < 0 ) 
						endofgame = true;
				    }
				} catch(Exception e){}
			}
		}
	
	}
/**
 * Penalty reward game drawn on a 1024x576 design. In game 2 the learner kicks: a first click on
 * the player starts the run-up, and a left or right click during it aims left or right. In game 3
 * the learner keeps goal: a first click on the keeper starts a run-up to a random side, and a left
 * or right click dives. keapermove or keapermove2 counts the tries and restores the basic screen.
 */
class footballA1  implements Runnable
	{
    /**
     * Game state shared by the click handler and the animation threads. Both read and write these
     * fields directly.
     */
	// Define keaper 
	int[] xkeaperL = new int[15]; // X location of the keaper - upper left
    int[] ykeaperL = new int[15]; // Y location of keaper - upper left
    int[] xkeaperR = new int[15]; // X location of the keaper - upper left
    int[] ykeaperR = new int[15]; // Y location of the keaper - upper left
    int[] keaperwidth = new int[15]; // width of keaper
	int[] keaperheight = new int[15]; // height of keaper
	/**
	 * Design-unit tables filled in run; the scaled arrays above are computed from them.
	 */
	int[] initkeaperheight;
	int[] initkeaperwidth;
	int[] initxLkeaper;
    int[] inityLkeaper;
    int[] initxRkeaper;
    int[] inityRkeaper;
    // define players
    
	int[] playerwidth = new int[25]; 
	int[] playerheight = new int[25]; 
	int[] xplayer = new int[25];  // x location
	int[] yplayer = new int[25];
	int[] initplayerwidth;
	int[] initplayerheight;
	int[] initxplayer;
	int[] inityplayer;
	
	/**
	 * Four ball sizes, 25 down to 19 design units, shown in turn as the ball travels away.
	 */
	int[] ballwidth = new int[5];
	int[] ballheight = new int[5];
	
	/**
	 * Ball targets indexed by wheretokick 1 to 3: x2 is the point at the goal mouth, x3 where a
	 * saved or missed ball ends, and x3b where a goal ends in the net. Slots 4 to 6 stay 0.
	 */
	int[] initx1ofball = new int[7];
	int[] initx2ofball = new int[7];
	int[] initx3ofball = new int[7];
	int[] initx3bofball = new int[7];
	
	int[] inity1ofball = new int[7];
	int[] inity2ofball = new int[7];
	int[] inity3ofball = new int[7];
	int[] inity3bofball = new int[7];
	
	int x1ofball, x2ofball, x3ofball;
	int y1ofball, y2ofball, y3ofball;
	
	/**
	 * wheretokick 1, 2 and 3 aim left, middle and right, by goal x 330, 480 and 672. keaperaction
	 * uses the same numbers, with 2 meaning the keeper stays in place.
	 */
	int wheretokick, keaperaction, timeofkeaperaction;
	/**
	 * playstage is 0 while waiting for the first click, 1 during the run-up, 2 once the shot is
	 * aimed or the keeper has dived, and 3 when the ball is in the net in game 3. stepofplayer is
	 * the run-up frame, 1 to 24.
	 */
	int playstage, stepofplayer, keaperdelay, keaperstepdelay;
	float balldx, balldy, balldx1, balldy1; 
	int time1ofball, time2ofball;
	/**
	 * tries ends the game at 3; alltries and goals feed the score text; rightgoals counts goals to
	 * the right in game 2.
	 */
	int tries, alltries, rightgoals;
	float ratiox, ratioy;
	int goals;
	/**
	 * time1 is taken at run-up frame 16 in game 3 and time2 at the keeper click; timedelay is
	 * their difference in ms.
	 */
	long time1, time2, timedelay;
	
	/**
	 * endofshoot is set after the ball's first leg, and goal holds the current outcome of the
	 * shot.
	 */
	boolean endofshoot;
	boolean goal;
	boolean keaperreacted;
	
	// Graphics variables
	ImageIcon gipedoIcon;
	
	ImageIcon[] keaperLIcon = new ImageIcon[15];
	ImageIcon[] keaperRIcon = new ImageIcon[15];
	ImageIcon[] ballIcon = new ImageIcon[5];
	ImageIcon[] playerIcon = new ImageIcon[25];
	ImageIcon goalsIcon;
	ImageIcon shootIcon;
	
	JLabel gipedoLabel;
	JLabel keaperLabel;
	JLabel ball1Label;
	JLabel ball2Label;
	JLabel playerLabel;
	JLabel shootLabel;
	JLabel goalsLabel;
	JLabel textgoalsLabel;
	
	// Logical variables
	boolean shoot;

		/**
		 * Scales the tables, loads the sprites, adds the labels and starts the keeper thread for
		 * the chosen game; from then on, clicks drive the game through theMouseListener.
		 */
		public void run(){						
			playstage=0;
			shoot=false;

			// Example: a 1366-wide frame gives ratiox 1.334, so the ball spot at x 502 becomes
			// 669.
			ratiox=(float)screenW/1024;  
			ratioy=(float)screenH/576;  
					
							
			// Keeper frames 1 to 14, with index 0 as padding; left and right dives share sizes and
			// heights and differ only in x.
			initkeaperwidth=new int[] {0,70,74,74,74,73,78,171,172,182,182,189,189,180,174};
			initkeaperheight=new int[] {0,126,106,106,102,102,109,116,118,118,116,88,71,61,44};
			initxLkeaper=new int[] {0,486,480,476,474,472,458,422,362,344,316,290,264,244,234};
			inityLkeaper=new int[] {0,160,174,178,186,192,184,190,180,172,176,192,210,238,264};			
			initxRkeaper=new int[] {0,474,472,474,490,490,486,484,480,504,528,546,566,598,618};
			inityRkeaper=new int[] {0,160,174,178,186,192,184,190,180,172,176,192,210,238,264};
					
						
			// The kicker's run-up frames, 1 to 24.
			initplayerwidth=new int[] {0,102,108,120,116,111,99,84,73,74,77,87,107,116,124,131,137,140,138,143,144,144,114,97,83};			
			initplayerheight=new int[] {0,196,203,206,212,210,196,195,201,207,210,208,199,200,206,208,190,178,173,173,169,169,170,171,167};			
			initxplayer=new int[] {0,298,298,292,298,310,326,346,364,370,374,378,372,360,354,356,358,364,370,374,382,386,404,412,428};			
			inityplayer=new int[] {0,324,322,318,312,308,302,298,292,286,276,272,270,264,258,254,258,256,262,262,262,262,262,256,260};			
						
			initx2ofball=new int[] {0,330,480,672,0,0,0};			
			inity2ofball=new int[] {0,182,202,182,0,0,0};
			initx3ofball=new int[] {0,116,300,900,0,0,0};			
			inity3ofball=new int[] {0,110,300,110,0,0,0};
			initx3bofball=new int[] {0,330,480,672,0,0,0};			
			inity3bofball=new int[] {0,250,250,250,0,0,0};			
				
			for(int i=1;i<15;i++){
				keaperwidth[i]=(int)(ratiox*initkeaperwidth[i]);
				keaperheight[i]=(int)(ratioy*initkeaperheight[i]);											
			}
			
			
			for(int i=1;i<15;i++){
				xkeaperL[i]=(int)(initxLkeaper[i]*ratiox);
				ykeaperL[i]=(int)(inityLkeaper[i]*ratioy);				
			}
			for(int i=1;i<15;i++){
				xkeaperR[i]=(int)(initxRkeaper[i]*ratiox);
				ykeaperR[i]=(int)(inityRkeaper[i]*ratioy);				
			}
			
			x1ofball=(int)(502*ratiox);	
			
			y1ofball=(int)(410*ratioy);
			
			for(int i=1;i<5;i++){			
				ballwidth[i]=(int)(ratiox*(25-2*(i-1)));
				ballheight[i]=(int)(ratioy*(25-2*(i-1)));
			}
			
			for(int i=1;i<25;i++){
				playerwidth[i]=(int)(initplayerwidth[i]*ratiox);
				playerheight[i]=(int)(initplayerheight[i]*ratioy);
				xplayer[i]=(int)(initxplayer[i]*ratiox);
				yplayer[i]=(int)(inityplayer[i]*ratioy);
			}
			
			findIconsizes(440 , 30);
			goalsIcon=new ImageIcon(new ImageIcon("Files/Pic/answerpanel.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
										
			gipedoIcon=new ImageIcon(new ImageIcon("Files/FileGame1/gipedofootball.gif").getImage().getScaledInstance(screenW,screenH,Image.SCALE_SMOOTH));
			

			
			
			findIconsizes(30 , 30);
			shootIcon=new ImageIcon(new ImageIcon("Files/Pic/circleG.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
			
			int i;
			for(i=1;i<15;i++){
				keaperLIcon[i]=new ImageIcon(new ImageIcon("Files/FileGame1/keaperL"+Integer.toString(i)+".gif").getImage().getScaledInstance(keaperwidth[i],keaperheight[i],Image.SCALE_SMOOTH)); //get the icons of the goalkeeper
							
				keaperRIcon[i]=new ImageIcon(new ImageIcon("Files/FileGame1/keaperR"+Integer.toString(i)+".gif").getImage().getScaledInstance(keaperwidth[i],keaperheight[i],Image.SCALE_SMOOTH)); //get the icons of the goalkeeper
								
			}
			
			for(i=1;i<5;i++){			
				ballIcon[i]=new ImageIcon(new ImageIcon("Files/FileGame1/ball.gif").getImage().getScaledInstance(ballwidth[i],ballheight[i],Image.SCALE_SMOOTH));
			}		
			
			for(i=1;i<25;i++){
				playerIcon[i]=new ImageIcon(new ImageIcon("Files/FileGame1/player"+Integer.toString(i)+".gif").getImage().getScaledInstance(playerwidth[i],playerheight[i],Image.SCALE_SMOOTH));  //get the icons of the player when he is playing
			}
			
			
			ball1Label=new JLabel(ballIcon[1]);
			ball2Label=new JLabel(ballIcon[4]);
			gipedoLabel=new JLabel(gipedoIcon);
			keaperLabel=new JLabel(keaperLIcon[1]);
			playerLabel=new JLabel(playerIcon[1]); 
			
			// In this add order, the player and ball1 paint over the keeper, ball2 paints under
			// it, and the pitch, added last, lies under everything; ball2 carries a goal into the
			// net behind the keeper.
			add(playerLabel);
			playerLabel.addMouseMotionListener(new theMouseListener());
			playerLabel.addMouseListener(new theMouseListener());
			keaperLabel.addMouseMotionListener(new theMouseListener());
			keaperLabel.addMouseListener(new theMouseListener());
			
			add(ball1Label);
			
			
			add(keaperLabel);
			
			add(ball2Label);
					
			
			shootLabel=new JLabel(shootIcon);
			add(shootLabel);			
			
			textgoalsLabel=new JLabel();
			
		
			int fontSize=(int) (30*xpixel);
			textgoalsLabel.setForeground(Color.blue);
			textgoalsLabel.setHorizontalAlignment(JTextField.CENTER); 
			textgoalsLabel.setVerticalAlignment(JTextField.CENTER);
			textgoalsLabel.setFont(new Font("Serif",Font.BOLD,fontSize));
			textgoalsLabel.setForeground(Color.blue);			
			textgoalsLabel.setText("");								
			add(textgoalsLabel);			
			
			goalsLabel=new JLabel(goalsIcon);
			add(goalsLabel);	
			
			
			
			
			
			add(gipedoLabel);
			gipedoLabel.setBounds(0,0,screenW,screenH);
			
			
			
			
			
			
			
			
			try{
				Thread.sleep(50);
				
				keaperreacted=false;
				shoot=false;
				stepofplayer=0;
				playstage=0;
				goal=false;
				endofshoot=false;
				wheretokick=2;
				
				keaperdelay=0;							
				tries=0;
				alltries=0;
				goals=0;
				rightgoals=0;
				
											
					playerLabel.setIcon(playerIcon[1]);
					playerLabel.setBounds(xplayer[1],yplayer[1],playerwidth[1],playerheight[1]); 	
					ball1Label.setBounds(x1ofball,y1ofball,ballwidth[1],ballheight[1]);				
					ball2Label.setBounds(0,0,0,0);
					shootLabel.setBounds(0,0,0,0);		
									
						
					// Game 2 starts the keeper idling right away; the kick counts as a miss unless
					// a late aimed click sets goal.
					if(whichplay==2){
						keaperstepdelay=150;
        			  	keapermove KM=new keapermove();
        			  	Thread t=new Thread(KM);
			               t.start();  
			            }
		           if(whichplay==3){
		        	   goal=true;  //counts as a goal unless the keeper stops the ball
		        	   keaperstepdelay=150;
          			  	keapermove2 KM=new keapermove2();
          			  	Thread t=new Thread(KM);
			               t.start();	
		           }
			}				 
			catch (Exception ex) { }				
		}		
		
		
			
			
			/**
			 * Plays the 24 run-up frames at 200 ms each. Frame 16 appears 3.0 s in and stamps
			 * time1 in game 3; frame 20 appears 3.8 s in and kicks the ball if no click has
			 * already done so.
			 */
			class playermove implements Runnable{
				public void run(){					
					try{
						for(int i=1;i<25;i++){
							stepofplayer=i;			
							playerLabel.setIcon(playerIcon[i]);
							playerLabel.setBounds(xplayer[i],yplayer[i],playerwidth[i],playerheight[i]); 	
							
							if((i==16)&(whichplay==3)){
								time1=System.currentTimeMillis();
							}
							if(i==20){								
								if(!shoot){
									if(whichplay==2) time1=System.currentTimeMillis();
									shoot=true;
			        	   		  	ballmove BM=new ballmove();
			        	   		  	Thread t=new Thread(BM);
				               t.start();  
				               if(whichplay==2) playstage=2;
			               }   		        	   
			               }
							Thread.sleep(200);						
						}	
		
						}				 
					catch (Exception ex) { }				
				}		
			}	
			
			/**
			 * Moves the ball in two legs: from the spot to the goal mouth in 100 frames, shrinking
			 * every 25, then on to its end point in 40 frames of 20 ms. Game 2 knows the outcome
			 * before the kick; game 3 decides save or goal between the legs from the keeper's
			 * action.
			 */
			class ballmove implements Runnable{
				public void run(){
					int i,k;					
					
					x2ofball=(int)(initx2ofball[wheretokick]*ratiox);
					y2ofball=(int)(inity2ofball[wheretokick]*ratioy);
					
					int t;      //for sleep					
					// Game 2 frames take 15 ms, so the first leg lasts 1.5 s; game 3 frames take
					// 21 ms, so it lasts 2.1 s.
					if(whichplay==2) t=15;    
					else t=21;					
					int initx3ofball2,inity3ofball2;
					
					if (whichplay==2){						
						if(!goal){
							initx3ofball2=initx3ofball[wheretokick];			
							inity3ofball2=inity3ofball[wheretokick];
						}
						else{
							initx3ofball2=initx3bofball[wheretokick];			
							inity3ofball2=inity3bofball[wheretokick];
						}
						x3ofball=(int)(initx3ofball2*ratiox);
						y3ofball=(int)(inity3ofball2*ratioy);
					}
					
					time1ofball=500;
					time2ofball=200;
					
					
		        				       		               
		               ballchanges();  //calculates balldx, balldy
		               
		               k=1;
		               
		               try{
		            	   
		            	   // i runs in steps of 5 through 500 units, 25 frames per quarter with a
		            	   // new ball size each quarter, and ends at 495, just short of x2.
		            	   for(i=k;i<time1ofball/4;i=i+5){									
								ball1Label.setBounds(x1ofball+(int)(i*balldx),(int)(y1ofball+i*balldy),ballwidth[1],ballheight[1]);									
								Thread.sleep(t);
		            	   }
		            	   
		            	   for(i=time1ofball/4;i<time1ofball/2;i=i+5){
		            		   	ball1Label.setIcon(ballIcon[2]);
								ball1Label.setBounds(x1ofball+(int)(i*balldx),(int)(y1ofball+i*balldy),ballwidth[2],ballheight[2]);									
								Thread.sleep(t);
		            	   }
		            	   
		            	   for(i=time1ofball/2;i<3*time1ofball/4;i=i+5){  	   		            	   
		            		   	ball1Label.setIcon(ballIcon[3]);
								ball1Label.setBounds(x1ofball+(int)(i*balldx),(int)(y1ofball+i*balldy),ballwidth[3],ballheight[3]);									
								Thread.sleep(t);
		            	   }
		            	   
		            	   for(i=3*time1ofball/4;i<time1ofball;i=i+5){  
		            		   	ball1Label.setIcon(ballIcon[4]);
								ball1Label.setBounds(x1ofball+(int)(i*balldx),(int)(y1ofball+i*balldy),ballwidth[4],ballheight[4]);									
								Thread.sleep(t);
		            	   }	
		            	   		
		            	   if(whichplay==3){
		            		   // A middle kick with the keeper staying put is saved and shown with
		            		   // keeper frame 2.
		            		   if((wheretokick==2)&(keaperaction==2)){
		            			   	goal=false;	
									keaperLabel.setIcon(keaperLIcon[2]);  //let's see the model of the keeper when he is stopping the ball to goal
									keaperLabel.setBounds(xkeaperL[2],ykeaperL[2],keaperwidth[2],keaperheight[2]); 
									Thread.sleep(100);
		            		   }
		            	   
		            		   if(keaperaction==2){  //change the keeper back to normal position after he stops the ball		
									keaperLabel.setIcon(keaperLIcon[1]);
									keaperLabel.setBounds(xkeaperL[1],ykeaperL[1],keaperwidth[1],keaperheight[1]); 
		            		   }  
		            		   
		            		   // Goals end in the net at x3b; saves and misses go to x3.
		            		   if(goal){
		            			   	goals++;
									x3ofball=(int)(initx3bofball[wheretokick]*ratiox);
									y3ofball=(int)(inity3bofball[wheretokick]*ratioy);
		            			   
		            		   }
		            		   else{		            			   
		            		   		x3ofball=(int)(initx3ofball[wheretokick]*ratiox);
		            		   		y3ofball=(int)(inity3ofball[wheretokick]*ratioy);
		            		   }  
		            		   
		            		   // Recomputes the second-leg step now that x3 is known.
		            		   ballchanges();   
		            		}		          
		            	   
		    		   		
		            	   // endofshoot stops game 3's keeper clicks and its idle loop.
		            	   endofshoot=true;   
		        		                                            
		            	   /*after keaper stopped the ball or not*/
		            	   if(!goal){
		            		   // A saved or missed ball continues as ball1, painted above the
		            		   // keeper.
		            		   for(i=k;i<time2ofball;i=i+5){
		            			   ball1Label.setIcon(ballIcon[4]);
		            			   ball1Label.setBounds(x2ofball+(int)(i*balldx1),(int) (y2ofball+i*balldy1),ballwidth[4],ballheight[4]);
		            			   Thread.sleep(20);
		            		   }
		            	   }
		            	  
		            	   if(goal){
		            		   for(i=k;i<time2ofball;i=i+5){
		            			   // A goal switches to ball2, which paints behind the keeper, and
		            			   // hides ball1.
		            			   ball1Label.setBounds(0,0,0,0);   
		            			   ball2Label.setIcon(ballIcon[4]);
		            			   ball2Label.setBounds(x2ofball+(int)(i*balldx1),(int) (y2ofball+i*balldy1),ballwidth[4],ballheight[4]);
		            			   Thread.sleep(20);
		            		   }
		            		   // playstage 3 marks the ball as in the net for game 3.
		            		   if(whichplay==3) playstage=3;
		            	   }                     		 	     			              			  
		            	   
					}				 
					catch (Exception ex) { }		
					}	
			}				

        class theMouseListener extends MouseInputAdapter {

            @Override
            public void mouseDragged(java.awt.event.MouseEvent mouseEvent) {

            } // end mouseDragged method

            //mouseClicked method
            @Override
            public void mouseClicked(java.awt.event.MouseEvent mouseEvent) {

                // Game 3 keeper clicks count only until the shot ends.
                if ((whichplay == 3) & (!endofshoot)) {
                    if (mouseEvent.getSource() == keaperLabel)
                    {
                        time2 = System.currentTimeMillis();

                        timedelay = time2 - time1;

                        if (mouseEvent.getButton() == MouseEvent.BUTTON1)
                        {
                            // A left click dives left (keaperaction 1), but only after run-up
                            // frame 16. It saves if the ball is already on its way to the left and
                            // the click comes less than 1700 ms after frame 16, or if the ball has
                            // not yet been kicked, the run-up is past frame 18 and the target is
                            // left.
                            if ((playstage == 1) & (stepofplayer > 16))
                            {
                                keaperaction = 1;
                                goal = true;
                                keaperstepdelay = 150;

                                // The dive speed follows the click time: at timedelay 1000, each
                                // of the 14 keeper frames takes (3100-1000)/10 = 210 ms.
                                if ((timedelay < 1700) & shoot)
                                {
                                    if (wheretokick == 1)
                                    {
                                        goal = false;

                                        keaperstepdelay = ((int) (3100 - timedelay)) / 10;
                                    }

                                }
                                if ((!shoot) & (stepofplayer > 18) & (wheretokick == 1))
                                {
                                    goal = false;
                                    keaperstepdelay = 150;

                                }



                                // A dive before frame 19 switches the shot to the middle, which
                                // then scores because the keeper has moved away.
                                if (stepofplayer < 19) wheretokick = 2;

                                // playstage 2 ends keapermove2's idle loop so it plays the dive.
                                playstage = 2;

                                findtheposition(1300, 10, 30, 30);

                                shootLabel.setBounds(xpos, ypos, xwidth, yheight);


                            }
                        }
                        else
                            if (mouseEvent.getButton() == MouseEvent.BUTTON3)
                            {
                                // A right click follows the same rules for a right shot, without
                                // the frame 16 condition.
                                if (playstage == 1)
                                {
                                    keaperaction = 3;
                                    goal = true;
                                    keaperstepdelay = 150;

                                    if ((timedelay < 1700) & shoot)
                                    {
                                        if (wheretokick == 3)
                                        {
                                            goal = false;
                                            keaperstepdelay = ((int) (3100 - timedelay)) / 10;
                                        }

                                    }
                                    if (((!shoot) & (stepofplayer > 18)) & (wheretokick == 3))
                                    {
                                        goal = false;
                                        keaperstepdelay = 150;

                                    }

                                    if (stepofplayer < 19) wheretokick = 2;

                                    playstage = 2;

                                    findtheposition(1300, 10, 30, 30);
                                    shootLabel.setBounds(xpos, ypos, xwidth, yheight);

                                }
                            }

                        if ((playstage == 0))
                        {
                            // random shot direction for the computer player
                            int whatdirection = new Random().nextInt(9) + 1;

                            // whatdirection runs 1 to 9: 1 kicks to the middle, 2 to 5 to the left
                            // and 6 to 9 to the right, so each side comes up 4 times in 9.
                            wheretokick = 2;
                            if ((whatdirection > 1) & (whatdirection < 6)) wheretokick = 1;

                            if (whatdirection > 5) wheretokick = 3;

                            goal = true;


                            playermove j = new playermove();

                            new Thread(j).start();

                            playstage = 1;
                        }  // end of outter if
                    } //  if (mouseEvent.getSource() == keaperLabel)
                } //  if ((whichplay == 3)&(!endofshoot ))



                // Game 2 player clicks.
                if ((whichplay == 2) & (mouseEvent.getSource() == playerLabel))
                    {
                        // An aimed click during the run-up: the left button aims left and the
                        // right button aims right. After frame 15 it scores and the keeper dives
                        // the aimed way 300 ms late; at frame 15 or earlier the keeper dives the
                        // same way and saves. goals is counted at click time, and the ball itself
                        // leaves at frame 20 from playermove.
                        if ((playstage == 1) & (!shoot))
                        {
                            playstage = 2;
                            findtheposition(1300, 10, 30, 30);

                            shootLabel.setBounds(xpos, ypos, xwidth, yheight);

                            if (mouseEvent.getButton() == MouseEvent.BUTTON1)
                            {
                                wheretokick = 1;

                                if (stepofplayer > 15)
                                {
                                    goal = true;

                                    keaperdelay = 300;
                                    keaperaction = 1;
                                    goals++;
                                }
                                else
                                {
                                    keaperaction = 1;
                                    goal = false;
                                }
                            }
                            else
                                if (mouseEvent.getButton() == MouseEvent.BUTTON3)
                                {
                                    wheretokick = 3;
                                    if (stepofplayer > 15)
                                    {
                                        goal = true;

                                        keaperdelay = 300;
                                        keaperaction = 3;
                                        goals++;
                                        rightgoals++;
                                        // Each of the first three goals to the right takes one
                                        // back from tries, which grants an extra shot.
                                        if (rightgoals < 4) tries--;
                                    }
                                    else
                                    {
                                        keaperaction = 3;
                                        goal = false;
                                    }

                                }
                        }

                        if ((playstage == 1) & (!shoot))
                        {
                            shoot = true;
                            ballmove k = new ballmove();

                            new Thread(k).start();
                            playstage = 2;
                        }  // end of if

                        // The first click starts the run-up, with the kick counted as a miss
                        // unless a late aimed click follows.
                        if (playstage == 0)
                        {
                            goal = false;
                            playermove j = new playermove();

                            new Thread(j).start();
                            playstage = 1;
                        }  // end of if (playstage == 0)
                    }  // if ((whichplay==2)&(mouseEvent.getSource() == playerLabel))
            }  //   mouseClicked method
        } //   theMouseListener class


        /**
         * Game 2 keeper: bobs 10 ypixel up and down every 200 ms until the kick, then stays for a
         * middle ball or dives 14 frames toward keaperaction. After each try it shows the score
         * for 3 s and resets, or ends the game once tries reaches 3.
         */
        class keapermove implements Runnable {

            @Override
            public void run() {
                try {

                    while (tries < 3)
                    {
                        while (!shoot)
                        {

                            keaperLabel.setIcon(keaperLIcon[1]);

                            keaperLabel.setBounds(xkeaperL[1], ykeaperL[1], keaperwidth[1], keaperheight[1]);

                            Thread.sleep(200);


                            int delta = (int) (10 * ypixel);
                            if (!shoot)
                            {
                                keaperLabel.setBounds(xkeaperL[1], ykeaperL[1] - delta, keaperwidth[1], keaperheight[1]);

                                Thread.sleep(200);
                            }
                        } // end of while (!shoot)

                        if (shoot)
                        {
                            // A middle kick always meets a keeper who stays. Other kicks first
                            // wait keaperdelay, which is 300 ms for a late aimed goal and 0
                            // otherwise.
                            if (wheretokick == 2) keaperaction = 2;
                            else
                                Thread.sleep(keaperdelay);


                            if (keaperaction == 2)
                            {
                                Thread.sleep(500);

                                keaperLabel.setIcon(keaperLIcon[2]);

                                keaperLabel.setBounds(xkeaperL[2], ykeaperL[2], keaperwidth[2], keaperheight[2]);
                            }

                            {
                                int i = 1;
                                if (keaperaction != 2)
                                {
                                    while (i < 15)
                                    {
                                        if (keaperaction == 1)
                                        {
                                            keaperLabel.setIcon(keaperLIcon[i]);

                                            keaperLabel.setBounds(xkeaperL[i], ykeaperL[i], keaperwidth[i], keaperheight[i]);
                                        }

                                        if (keaperaction == 3)
                                        {
                                            keaperLabel.setIcon(keaperRIcon[i]);

                                            keaperLabel.setBounds(xkeaperR[i], ykeaperR[i], keaperwidth[i], keaperheight[i]);
                                        }

                                        Thread.sleep(keaperstepdelay);
                                        i++;
                                    }
                                }
                            }
                        }

                        Thread.sleep(1000);

                        tries++;
                        alltries++;
                        String goalsText;
                        // Example: 2 goals in 3 attempts produce the plural form of the text with
                        // 2 and 3.
                        if (goals == 1)
                            goalsText = Integer.toString(goals) + " τέρμα" + " σε " + Integer.toString(alltries) + " προσπάθειες";
                        else
                            goalsText = Integer.toString(goals) + " τέρματα" + " σε " + Integer.toString(alltries) + " προσπάθειες";
                        textgoalsLabel.setText(goalsText);

                        findtheposition(900, 650, 450, 30);

                        goalsLabel.setBounds(xpos, ypos, xwidth, yheight);
                        textgoalsLabel.setBounds(xpos, ypos, xwidth, yheight);


                        Thread.sleep(3000);
                        // Below 3 tries, the shot state and sprites go back to the starting
                        // positions for the next kick.
                        if (tries < 3)
                        {
                            shoot = false;
                            stepofplayer = 0;
                            playstage = 0;
                            goal = false;
                            wheretokick = 2;
                            keaperdelay = 0;

                            ball1Label.setBounds(x1ofball, y1ofball, ballwidth[1], ballheight[1]);

                            playerLabel.setIcon(playerIcon[1]);
                            playerLabel.setBounds(xplayer[1], yplayer[1], playerwidth[1], playerheight[1]);

                            shootLabel.setBounds(0, 0, 0, 0);
                            ball2Label.setBounds(0, 0, 0, 0);
                        }  // end of if (tries<3)
                        else
                        {
                            clearscreenofgame();
                            basicscreen();
                        }
                    }  // end of While (tries<3)
                }
                catch (Exception e) { }
            } // end of run()in   keapermove class
        }    //  end of  keapermove  class


        /**
         * Game 3 keeper: resets keaperaction to 2 for each try, bobs until a dive click or the end
         * of the shot, then plays the dive the click chose. The score shows saves, computed as
         * alltries - goals.
         */
        class keapermove2 implements Runnable {

            @Override
            public void run() {
                try {

                    while (tries < 3)
                    {
                        keaperaction = 2;
                        // The idle loop ends when a dive click sets playstage 2 or when ballmove
                        // sets endofshoot.
                        while ((playstage < 2) & (!endofshoot))
                        {

                            keaperLabel.setIcon(keaperLIcon[1]);

                            keaperLabel.setBounds(xkeaperL[1], ykeaperL[1], keaperwidth[1], keaperheight[1]);

                            Thread.sleep(200);


                            int delta = 10;
                            if (playstage < 2)
                            {
                                keaperLabel.setBounds(xkeaperL[1], ykeaperL[1] - delta, keaperwidth[1], keaperheight[1]);

                                Thread.sleep(200);
                            }
                        }

                        if (playstage == 2)
                        {
                            Thread.sleep(200);

                            keaperLabel.setIcon(keaperLIcon[1]);

                            keaperLabel.setBounds(xkeaperL[1], ykeaperL[1], keaperwidth[1], keaperheight[1]);

                            if (keaperaction == 2)
                            {
                                Thread.sleep(500);


                                keaperLabel.setIcon(keaperLIcon[2]);

                                keaperLabel.setBounds(xkeaperL[2], ykeaperL[2], keaperwidth[2], keaperheight[2]);


                            }

                            {

                                int i = 1;
                                if (keaperaction != 2)
                                {
                                    while (i < 15)
                                    {
                                        if (keaperaction == 1)
                                        {
                                            keaperLabel.setIcon(keaperLIcon[i]);

                                            keaperLabel.setBounds(xkeaperL[i], ykeaperL[i], keaperwidth[i], keaperheight[i]);
                                        }

                                        if (keaperaction == 3)
                                        {
                                            keaperLabel.setIcon(keaperRIcon[i]);

                                            keaperLabel.setBounds(xkeaperR[i], ykeaperR[i], keaperwidth[i], keaperheight[i]);
                                        }

                                        Thread.sleep(keaperstepdelay);
                                        i++;
                                    }
                                }

                            }
                        }


                        Thread.sleep(1000);

                        tries++;
                        alltries++;
                        String goalsText;
                        // Example: 3 attempts with 1 goal show 2 saves.
                        if ((alltries - goals) == 1)
                            goalsText = Integer.toString(alltries - goals) + " απόκρουση " + " σε " + Integer.toString(alltries) + " προσπάθειες";
                        else
                            goalsText = Integer.toString(alltries - goals) + " αποκρούσεις " + " σε " + Integer.toString(alltries) + " προσπάθειες";
                        textgoalsLabel.setText(goalsText);

                        findtheposition(900, 650, 440, 30);

                        goalsLabel.setBounds(xpos, ypos, xwidth, yheight);
                        textgoalsLabel.setBounds(xpos, ypos, xwidth, yheight);


                        Thread.sleep(3000);
                        if (tries < 3)
                        {
                            shoot = false;
                            stepofplayer = 0;
                            playstage = 0;
                            goal = false;
                            endofshoot = false;
                            wheretokick = 2;
                            keaperdelay = 0;

                            ball1Label.setBounds(x1ofball, y1ofball, ballwidth[1], ballheight[1]);

                            playerLabel.setIcon(playerIcon[1]);
                            playerLabel.setBounds(xplayer[1], yplayer[1], playerwidth[1], playerheight[1]);

                            shootLabel.setBounds(0, 0, 0, 0);
                            ball2Label.setBounds(0, 0, 0, 0);
                        }
                        else
                        {
                            clearscreenofgame();
                            basicscreen();
                        }
                    }
                }
                catch (Exception e) { }
            }
        }

        /**
         * Per-unit steps for both legs: the first leg spans time1ofball, 500 units, and the second
         * spans time2ofball, 200. At ratiox 1, x1 502 and x2 330 give balldx = -172/500 = -0.344.
         */
        public void ballchanges() {
            balldx = (float) (x2ofball - x1ofball) / time1ofball;
            balldy = (float) (y2ofball - y1ofball) / time1ofball;
            balldx1 = (float) (x3ofball - x2ofball) / time2ofball;
            balldy1 = (float) (y3ofball - y2ofball) / time2ofball;
        }

        /**
         * Hides every game sprite before basicscreen brings back the main screen.
         */
        public void clearscreenofgame() {

            gipedoLabel.setBounds(0, 0, 0, 0);
            keaperLabel.setBounds(0, 0, 0, 0);
            ball1Label.setBounds(0, 0, 0, 0);
            ball2Label.setBounds(0, 0, 0, 0);
            playerLabel.setBounds(0, 0, 0, 0);
            shootLabel.setBounds(0, 0, 0, 0);
            goalsLabel.setBounds(0, 0, 0, 0);
            textgoalsLabel.setBounds(0, 0, 0, 0);
        }
	}
}
