import java.awt.event.ActionListener;
import java.util.Formatter;
import java.util.Scanner;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Holds one frame's state: screen geometry, per-syllable counters, picture slots and the Swing
 * widgets. Reading and writing the history file is handed to HistoryData.
 */
class NewFrame extends JFrame implements ActionListener
{

public static final String APP_ID = "Wgrlanguage2";
/**
 * Final, so it is created once with the frame and every history read and write goes through this
 * one object.
 */
public final HistoryData history = new HistoryData();

public void readHistoryFile()
{
    history.readhistoryfile();
}  

/**
 * The argument is passed on unchanged. Its meaning is decided by HistoryData.writehistoryfile.
 */
public void writeHistoryFile(int i)
{
    history.writehistoryfile(i);
}


/**
 * Final fields must be set exactly once while the frame is constructed, and they stay fixed for
 * the frame's lifetime.
 */
final private int level;
final private int case1, page, choice, fromwhereLoader;
final private  int userId;
String filenameSt;
private Formatter output;  // the variable to create and write to file
float xpixel,ypixel;
int fontSize, xpos, ypos, xwidth, yheight, xIconWidth, yIconHeight, fromwhere;

//gia ta ball
int xball, yball, xballinitial, yballinitial, ballwidth, ballheight, screenW, screenH;
float ratio;

//πινακες για τις επιλογες συλλαβων
//---------------------------------
int tries[] = new int[165], successes[] = new int[165], simfonosillavis[] = new int[5], foniensillavis[] = new int[5], simfonoofpicture[] = new int[6];
/**
 * These hold six slots, like xpicture and the other per-picture arrays. Keep every six-slot array
 * the same length.
 */
int fonienofpicture[] = new int[6], siraofpicture[] = new int[6], sillaviofpicture[] = new int[6],  sellectedsimfono[] = new int[4], sellectedfonien[] = new int[3];
/**
 * These hold 165 entries, the same length as tries, successes and namesillavis. They are parallel
 * arrays, so one index picks the same syllable in each.
 */
int allsimfonosillavis[] = new int[165], allfoniensillavis[] = new int[165];
int allsirasillavis[][] = new int[18][8];//first arithmos is sira "sira" and second is the sillavi of this sira
int firstsillavi[] = new int[10],  numofsillaves[] = new int[10];// ari8mos sillaviv se kaue sira , and num of firstsillavi of eacv sira(sira) for ex sira=6 then to 6sillavi einai to firstsillavi[6]
/**
 * There are six positions per set, matching the six entries of elicasisactive.
 */
int xofelicas1[] = new int[6], yofelicas1[] = new int[6], widthofelicas1, heightofelicas1;

int xofelicas2[] = new int[6], yofelicas2[] = new int[6], widthofelicas2, heightofelicas2;

String stchoice[] = new String[19];
String namesillavis[]=new String[165];
int allsillaves , allpictures, madesillaves, madepictures;
int stepofhistory ;

/**
 * The lengths 18 and 8 match the first two dimensions of pictureexist and pictureischosen. They
 * also match simfonohasbeenchosen and fonienhasbeenchosen.
 */
String simf[] = new String[18];
String fon[] = new String[8];
String simfC[]=new String[18];
String fonC[]=new String[8];

int xpicture[] = new int [6];
int ypicture;
int movingpicture, sillaviofmovingpicture;
boolean simfonohasbeenchosen[] = new boolean[18];
boolean fonienhasbeenchosen[] = new boolean[8];
int  thebox;
int xpictureLabel[] = new int[6], ypictureLabel[] = new int[6];
int xboxpos1[] =new int[6], xboxpos2[] =new int[6] ;
int xpictpos1[] =new int[6], xpictpos2[] =new int[6] ;
int pictwidth, pictheight, xboxLabel[] = new int[5], yboxLabel, boxwidth, boxheight, sillaviwidth, sillaviheight, xsillaviLabel2[] = new int[6], ysillaviLabel2, acceptwidth, acceptheight;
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

JLabel ballLabel;

JLabel helpLabel;

JLabel numsuccessLabel[];

JLabel  sillavichoiceLabel[];
JLabel  textsillavichoiceLabel[];
JLabel  boxLabel[];
JLabel  sillaviLabel[];
JLabel  textsillaviLabel[];
JLabel  helpsillaviLabel;
JLabel  helptextsillaviLabel;
JLabel  pictureLabel[] ;
JLabel simfonoLabel[] ;
JLabel textsimfonoLabel[];
JLabel fonienLabel[];
JLabel textfonienLabel[];
JLabel historysillaviLabel[];
JLabel historytextsillaviLabel[];
JLabel acceptLabel[];
JLabel acceptLabel2[];
JLabel correctanswersLabel;
JLabel textcorrectanswersLabel;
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
boolean wait;
boolean micragrammata;
/**
 * The last dimension allows at most three pictures for each syllable.
 */
boolean pictureexist[][][] = new boolean[18][8][3];//ex αν υαρχει η εικον για το sillavi πχ μπα
boolean pictureischosen[][][] = new boolean[18][8][3];//ex αν το μπα μπαει στο κουτι
/**
 * These hold six slots, the same count as xpicture, hastakenhelp and clickedwrong.
 */
boolean pictureLabelhasmoved[] = new boolean [6];
boolean picturehasmoved[] = new boolean [6];
boolean hastakenhelp[] = new boolean[6];
boolean clickedwrong[] = new boolean[6];
boolean mouseisdragged;
boolean answerisgiven;
boolean exit;
boolean boxisclicked;
boolean firsttime;
boolean isdranging;
boolean isgivinghelp;
boolean  aout;
//------------------------------ BOOLEANS


Scanner  input;

}
