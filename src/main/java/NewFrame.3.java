import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Random;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

class NewFrame extends JFrame implements ActionListener { 
  private final int level, case1, page, choice, fromwhereLoader, userId;

  float xpixel, ypixel ;
  int xpos, ypos, xwidth, yheight ; // toy jbutton
  int xIconWidth, yIconHeight; // toy imageIcon
  int fromwhere ; // apo poy katagomai stin othoni 1 einai apo to epilogi gias
  // 2 apo to epilogi gia paixnidi

  int xball, yball, xballinitial, yballinitial, ballwidth, ballheight; // thesi mpalas

  int screenW, screenH;
  float ratio;

  int[] simfonosillavis = new int[5]; /* h metavliti paristanei gia kathe theasi
   * to simfono poy periexei i sillavi ayti*/
  int[] foniensillavis = new int[5]; /* h metavliti paristanei gia kathe theasi
   * to fonieno poy periexei i sillavi ayti*/
  int[] simfonoofpicture = new int[6];
  int[] fonienofpicture = new int[6];
  int[] siraofpicture = new int[6]; //sira eikonas
  int[] sillaviofpicture = new int[6]; // sira sillavas stin opoia anoikei.

  int[] sellectedsimfono = new int[4]; /* gia na arxizo apo to 1,
   * oxi apo to 0 */
  int[] sellectedfonien = new int[3]; // alliws arxizo apo to 1, oxi apo to 0

  int[] xofelicas1 = new int[6];
  int[] yofelicas1 = new int[6];
  int widthofelicas1, heightofelicas1, madesillaves, madepictures, stepofhistory;

  /**
   * Consonants sit at 1..17 and vowels at 1..7. Slot 0 is unused here and in the other arrays of
   * this class, which is why each array is one larger.
   */
  String[] simf = new String[18];
  String[] fon = new String[8];
  String[] simfC = new String[18];
  String[] fonC = new String[8];
  int[] xpicture = new int[6];
  int ypicture, pictwidth, pictheight;
  int[] xboxLabel = new int[5];
  int yboxLabel, boxwidth, boxheight, sillaviwidth, sillaviheight;
  int[] xsillaviLabel2 = new int[6];
  int ysillaviLabel2, picturesinboxes;

  JButton playb, exitb, homeb, instructions1b, historyb, newhistoryb, displayEpilogesb;
  ImageIcon[][][] pictureIcon;
  JLabel backgroundLabel;
  JLabel[] elicasLabel;
  JLabel micraLabel, choicemicraLabel;
  JPanel micraPanel;
  JLabel kefaleaLabel, choicekefaleaLabel;
  JPanel kefaleaPanel;
  JLabel explainLabel;
  JPanel explainPanel;
  JLabel explain2Label;
  JPanel explain2Panel;
  JLabel infoLabel, infoLabel2, ballLabel, helpLabel;
  JLabel[] numsuccessLabel, sillavichoiceLabel, textsillavichoiceLabel, boxLabel,
      sillaviLabel, textsillaviLabel, pictureLabel, simfonoLabel, textsimfonoLabel,
      fonienLabel, textfonienLabel, historysillaviLabel, historytextsillaviLabel,
      acceptLabel, acceptLabel2;
  JLabel correctanswersLabel, textcorrectanswersLabel;
  JPanel historyPanel, infoPanel, infoPanel2;
  JPanel[] successPanel, triesPanel, numsuccessPanel;
  JPanel backgroundPanel;

  boolean[] elicasisactive = new boolean[6];
  boolean micragrammata;
  /**
   * Indexed [consonant 1..17][vowel 1..7][variant 1..2].
   */
  boolean[][][] pictureexist = new boolean[18][8][3];
  boolean[][][] pictureischosen = new boolean[18][8][3];
  boolean[] pictureLabelhasmoved = new boolean[6];
  boolean[] picturehasmoved = new boolean[6];
  boolean[] simfonohasbeenchosen = new boolean[18];
  boolean[] fonienhasbeenchosen = new boolean[8];
  boolean[] hastakenhelp = new boolean[6];
  boolean[] clickedwrong = new boolean[6];
  boolean mouseisdragged;
  boolean answerisgiven ; // true stihma stin opoia aperanthike apantisi
  boolean isgivinghelp ; // true stihma stin opoia anagnosioyme entoli help
  boolean aout;

  // paizei tin odigia kai kleidonei to koympi oso diarkei
  class giveinstructions implements Runnable {
    @Override
    public void run() {
      NewFrame.this.wait = true;
      instructions1b.setEnabled(false);
      try {
        Sound.play("Files/WSounds/forhelp2a.wav");
        Thread.sleep(3400L);
        NewFrame.this.wait = false;
        instructions1b.setEnabled(true);
      } catch (Exception e) {}
    }
  }

  /**
   * Fits a 1366:768 frame inside the screen. minRatio is 768/1366 and widthToHeight is its
   * inverse. For 1920x1080 the ratio 0.5625 is not below minRatio, so the width stays 1920, height
   * = (int)(0.5622*1920) = 1079, then 96% gives 1035.
   */
  public void adjustscreen() {
    /* oso eksartatai apo tin anallogia ypsos/platos tis othonis, kani
     * prosarmogi toy megethos toy parathirou */
	ratio = 0.56222546f;
    Dimension dimensionOfScreen = Toolkit.getDefaultToolkit().getScreenSize();
    int width = dimensionOfScreen.width;
    int height = dimensionOfScreen.height;
    float screenRatio = (float) height / width;
    float minRatio = 0.56222546f;
    float widthToHeight = 1.7786459f;
    // The screen is wider than 1366:768, so height limits. For 2560x1080 this gives screenW 1920
    // and screenH 1036.
    if (screenRatio < minRatio) { // o oriontios
      screenH = height;
      screenW = (int) (widthToHeight * screenH);
      screenH = (int) (0.96 * screenH);
    } else { // o katheros
      screenW = width;
      screenH = (int) (minRatio * screenW);
      screenH = (int) (0.96 * screenH);
    }

    // These are the scale factors from the 1366x768 design layout, for example 1.406 and 1.348 for
    // 1920x1080. Every findtheposition and findIconsizes call depends on them, so this must run
    // before any layout.
    xpixel = (1.0f * screenW / 1366);
    ypixel = (1.0f * screenH / 768);

  }


  /**
   * Lays out 17 consonants on a 3x7 grid and 7 vowels on one row at design y 530. Each accept
   * label sits step = 50 design pixels below its letter.
   */
  public void placeLetters() {
    String text;
    int step = (int) (50 * ypixel);
    for (int i=1; i<4; i++)
      for (int j=1; j<8; j++) {
        // Grid index runs 1..21. Only 1..17 are used, because the consonant arrays have slot 0
        // unused and end at 17.
        int kapoio = (i - 1) * 7 + j;
        int x = 50 + 80 * (j - 1);
        int y = 190 + 100 * (i - 1); // oi 190, 100 einai kena stin othoni
        if (kapoio < 18) {
          // micragrammata selects simf/fon, otherwise simfC/fonC.
          if (micragrammata) text = simf[kapoio];
          else text = simfC[kapoio];
          textsimfonoLabel[kapoio].setText(text);
          findtheposition(x, y, 50, 40);
          simfonoLabel[kapoio].setBounds(xpos, ypos, xwidth, yheight);
          textsimfonoLabel[kapoio].setBounds(xpos, ypos, xwidth, yheight);
          acceptLabel[kapoio].setBounds(xpos, (ypos + step), xwidth, yheight);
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

  /**
   * Sources are tested with separate ifs, and each source matches at most one of them.
   */
  public void actionPerformed(ActionEvent ae) {
    if (ae.getSource() == historyb) {
      clearplaychoices();
      findtheposition(60, 640, 250, 30);
      displayEpilogesb.setBounds(xpos, ypos, xwidth, yheight);
      stepofhistory = 0;
      readhistory();
      displaysillavichoices();
    }
    if (ae.getSource() == newhistoryb) {
      initialiseHistory(2);
    }
    if (ae.getSource() == displayEpilogesb) {
      clearHistoryDisplay(1);
      writeplaychoices();
      // Zero bounds hide the button once the choices are shown again.
      displayEpilogesb.setBounds(0,0,0,0);
    }

    if (ae.getSource() == playb) {
      fromwhere = 2;
      clearScreenOfplay();
      screenForPlay();
      // Play and home stay disabled while a round runs. basicscreen re-enables play.
      playb.setEnabled(false);
      homeb.setEnabled(false);
    }

    if (ae.getSource() == homeb) {
      fromwhere = 1;
      screenForChoices();
    }

    if (ae.getSource() == exitb) {
      try {
        AppLauncher.returnToEnLoaderAndExit(Wgrlanguage2.class, level,
                case1, page, choice, fromwhereLoader, userId);
      } catch (Exception e) {}
    }
    // Instruction clicks are ignored while isgivinghelp is true.
    if ((!isgivinghelp) && ae.getSource() == instructions1b) {
      giveinstructions giveinstructions1;
      giveinstructions1 = new giveinstructions() ;
      Thread giveInstructionsThread = new Thread(giveinstructions1);
      giveInstructionsThread.start();
    }
  }

  /**
   * Converts a rectangle in 1366x768 design coordinates to screen pixels by truncation. The
   * results land in the shared fields xpos, ypos, xwidth and yheight and are overwritten by the
   * next call, so read them right away. With xpixel 1.406, x1 = 50 gives 70.
   */
  public void findtheposition(int x1, int y1, int w1, int h1) {
    /* x1,... dilonontai gia megethos parathirou 1366 *768 */
    int x = (int) (x1 * xpixel);
    xpos = x ;
    int y = (int) (y1 * ypixel);
    ypos = y ;
    int w = (int) (w1 * xpixel);
    xwidth = w;
    int h = (int) (h1 * ypixel);
    yheight = h;
  }

  /**
   * Same truncating scale for icon sizes, stored in xIconWidth and yIconHeight.
   */
  public void findIconsizes(int x, int y) {
    int x1 = (int) (x * xpixel);
    xIconWidth = x1;
    int y1 = (int) (y * ypixel);
    yIconHeight = y1;
  }

  /**
   * Picks up to 5 pictures and up to 4 syllables from the chosen consonants (slots 1..3) and
   * vowels (slots 1..2). Results go to madepictures with the four ...ofpicture arrays and to
   * madesillaves with simfonosillavis/foniensillavis, and pictureischosen is set for each picked
   * picture.
   */
  public void definethepictures() {
    int kk, lla, prla;
    int k = 0;
    // Slots are filled in ascending letter order. sellectedsimfono only has slots 1..3, so at most
    // three consonants fit.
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
    kk = 0;
    prla = 0;
    // Each consonant-vowel pair whose variant 1 picture exists becomes candidate syllable kk, at
    // most 3*2 = 6. Its existing variants become candidate pictures prla, at most 12, and each
    // candidate remembers its syllable.
    for (int i=1; i<4; i++)
      for (int j=1; j<3; j++) {
        int v1 = sellectedsimfono[i];
        int v2 = sellectedfonien[j];
        // A pair with only variant 2 is not used at all.
        if (pictureexist[v1][v2][1]) {
          kk += 1;
          simfonpairs[kk] = v1; fonienpairs[kk] = v2;
          for (int isira=1; isira<3; isira++) {
            if (pictureexist[v1][v2][isira]) { 
              prla += 1;
              simfoniapictures[prla] = v1; // gia kathe eikona
              fonieniapictures[prla] = v2; // gia kathe eikona
              siraapictures[prla] = isira; // gia kathe eikona
              sillaviapictures[prla] = kk; // gia kathe eikona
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
    int nop1 = 0;
    int nosy1 = 0;
    Random diktis = new Random();
    int[] apisylla = new int[7];
    for (int i=1; i < 7; i++)
      apisylla[i] = 0;
    // Random draws stop at 5 pictures or when every candidate is used. Already used candidates are
    // skipped through apictures.
    while (nop1 < 5 & nop1 < prla) {
      int ama = diktis.nextInt(prla) + 1; // arifmos 1 to prla
      if (!apictures[ama]) {
        lla = 0;
        boolean first = true;
        int ms = sillaviapictures[ama];
        // Once 4 syllables are numbered, a picture of a fifth syllable is swapped for a random
        // unused picture of an already numbered syllable. This keeps madesillaves at 4 or less.
        if (nosy1 == 4 & !sillaviexist[ms]) { 
          // an i eikona ayti den paei se mia idi etoimi sillava, dialegetai alli
          for (boolean ennumber=false; !ennumber;) {
            ama = diktis.nextInt(prla) + 1;  
            if (!apictures[ama]) {
              ms = sillaviapictures[ama];
              if (apisylla[ms] > 0) {
                lla = apisylla[ms]; ennumber = true;
              }
            }
          }
        }
        if (first) { first = false;
          // apisylla maps a candidate syllable to its display number 1..4, given in the order
          // syllables first get a picture. lla is that number for this picture.
          if (apisylla[ms] == 0) {
            nosy1 += 1; lla = nosy1; apisylla[ms] = nosy1;
          } else lla = apisylla[ms];
        }

        int al = simfoniapictures[ama];
        int af = fonieniapictures[ama];
        // The syllable's letters are stored only the first time it appears. In the swapped case
        // the syllable already exists, so nothing is rewritten.
        if (!sillaviexist[ms]) {
          simfonosillavis[nosy1] = al;
          foniensillavis[nosy1] = af;
          sillaviexist[ms] = true;
        }
        nop1 += 1;
        simfonoofpicture[nop1] = al;
        fonienofpicture[nop1] = af;
        siraofpicture[nop1] = siraapictures[ama];
        sillaviofpicture[nop1] = lla;
        apictures[ama] = true;
        pictureischosen[al][af][siraofpicture[nop1]] = true;
      }

    }

    // Tops up to 4 syllables, or to kk if fewer, with random pairs, so some syllables have no
    // picture. For example, with kk = 5 and pictures covering 2 syllables, two more are drawn
    // here.
    while (nosy1 < 4 & nosy1 < kk) {
      int ama = diktis.nextInt(kk) + 1;
      if (!sillaviexist[ama]) {
        nosy1 += 1;
        sillaviexist[ama] = true;
        simfonosillavis[nosy1] = simfonpairs[ama];
        foniensillavis[nosy1] = fonienpairs[ama];
      }
    }
    madesillaves = nosy1;
    madepictures = nop1;
    int i = 1;
  }

  /**
   * Loads Files/LanPic2/L<consonant>_<vowel>_<variant>.gif for each picked picture, scaled to
   * 150x140 design pixels. Icons loaded in earlier rounds stay in pictureIcon.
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
   * Resets per-round state. Order matters: pictureischosen is cleared before definethepictures
   * marks the new picks, and readpictures loads only marked pictures, so it must come after
   * definethepictures.
   */
  public void imagesrun() {
    for (int al=1; al< 18; al++)
      for (int af=1; af< 8; af++)
        for (int i=1; i<3; i++)
          pictureischosen[al][af][i] = false;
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
    for (int ap=1; ap< madepictures+1; ap++) {
      int al = simfonoofpicture[ap];
      int af = fonienofpicture[ap];
      int i = siraofpicture[ap];
      int am = sillaviofpicture[ap];
      // Only labels 1..madepictures are set here.
      pictureLabel[ap].setIcon(pictureIcon[al][af][i]);
      pictureLabel[ap].setBounds(xpicture[ap], ypicture, pictwidth, pictheight);
      pictureLabelhasmoved[ap] = false;
    }
    String a3, a4, a5;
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
      a5 = a3 + a4;
      textsillaviLabel[ap].setText(a5);
      sillaviLabel[ap].setBounds(xsillaviLabel2[ap], ysillaviLabel2, sillaviwidth, sillaviheight);
      textsillaviLabel[ap].setBounds(xsillaviLabel2[ap], ysillaviLabel2, sillaviwidth, sillaviheight);
    }
    for  (int i=1;i<6;i++)
      picturehasmoved[i] = false;
    ballLabel.setBounds(xballinitial, yballinitial, ballwidth, ballheight);
    for (int i=1; i< madesillaves+1; i++) {
      boxLabel[i].setBounds(xboxLabel[i], yboxLabel, boxwidth, boxheight);
    }
    for (int i=1; i<6; i++) {
      elicasLabel[i].setBounds(xofelicas1[i], yofelicas1[i], widthofelicas1, heightofelicas1);
    }
    findtheposition(95, 150, 75, 60);
    instructions1b.setBounds(xpos, ypos, xwidth, yheight);
    instructions1b.setEnabled(false);
    picturesmove picturesmove1 = new picturesmove();
    Thread picturesmovet = new Thread(picturesmove1);
    picturesmovet.start();
    elicesmove elicesmove1 = new elicesmove();
    Thread elicesmovet = new Thread(elicesmove1);
    elicesmovet.start();
  }

  /**
   * Only mode 1 does anything. It hides labels and panels by moving them off-screen to x -1000 or
   * -400.
   */
  public void clearHistoryDisplay(int mode) {
    if (mode == 1) {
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
    // The left half holds the letter choices and the right half the history panel.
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
}
