import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Random;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.event.MouseInputAdapter;

/**
 * Screen positions come from findtheposition, which leaves its result in xpos, ypos, xwidth and
 * yheight.
 */
class NewFrame extends JFrame implements ActionListener {

    float ypixel;
    int xpos, ypos, xwidth, yheight, ballwidth, ballheight;

    int tries[] = new int[165], whichplay;

    /**
     * Game state shared by the click handler and the animation threads. Both read and write these
     * fields directly.
     */
    class footballA1 implements Runnable {

        int xkeaperL[] = new int[15], ykeaperL[] = new int[15];
        int xkeaperR[] = new int[15], ykeaperR[] = new int[15];
        int keaperwidth[] = new int[15], keaperheight[] = new int[15];
        int playerwidth[] = new int[25], playerheight[] = new int[25];
        int xplayer[] = new int[25], yplayer[] = new int[25];
        int ballwidth[] = new int[5], ballheight[] = new int[5];
        int x1ofball, x2ofball, x3ofball, y1ofball, y2ofball, y3ofball;
        int wheretokick, keaperaction, playstage, stepofplayer, keaperdelay, keaperstepdelay;
        float balldx, balldy, balldx1, balldy1;
        int time1ofball, time2ofball, tries, alltries, rightgoals, goals;
        long time1, time2, timedelay;
        boolean endofshoot, goal;
        ImageIcon keaperLIcon[] = new ImageIcon[15], keaperRIcon[] = new ImageIcon[15], playerIcon[] = new ImageIcon[25];
        JLabel gipedoLabel, keaperLabel, ball1Label, ball2Label, playerLabel, shootLabel,
                goalsLabel, textgoalsLabel;
        boolean shoot;

        class theMouseListener extends MouseInputAdapter {

            @Override
            public void mouseDragged(java.awt.event.MouseEvent mouseEvent) {

                int keypressed1 = mouseEvent.getX();

                int keypressed2 = mouseEvent.getY();

                int xplus = keypressed1, yplus = keypressed2;


            } // end mouseDragged method

            //mouseClicked method
            @Override
            public void mouseClicked(java.awt.event.MouseEvent mouseEvent) {

                // Keeper mode reacts only to clicks on the keeper label, and only until endofshoot
                // is set.
                if ((whichplay == 3) & (!endofshoot)) {
                    if (mouseEvent.getSource() == keaperLabel)
                    {
                        time2 = System.currentTimeMillis();

                        // Milliseconds since time1. The save rules below compare it with 1700.
                        timedelay = ((long) time2) - ((long) time1);

                        if (mouseEvent.getButton() == MouseEvent.BUTTON1)
                        {
                            // A left-button dive counts only once the run-up has passed step 16. A
                            // right-button dive has no step limit.
                            if ((playstage == 1) & (stepofplayer > 16))
                            {
                                keaperaction = 1;
                                goal = true;
                                keaperstepdelay = 150;

                                // A matching dive counts as a save only if the shot is already
                                // under way and the click came within 1700 ms.
                                if ((timedelay < ((long) 1700)) & shoot)
                                {
                                    if (wheretokick == 1)
                                    {
                                        goal = false;

                                        // Slower frames for earlier clicks: with timedelay under
                                        // 1700 this gives 141 to 310 ms per frame. For example,
                                        // 1000 ms gives (3100 - 1000) / 10 = 210 ms, so 14 frames
                                        // take about 2.9 s.
                                        keaperstepdelay = ((int) (3100 - timedelay)) / 10;
                                    }

                                }
                                // Before the shot, a matching dive after step 18 also saves, at
                                // the standard 150 ms per frame.
                                if ((!shoot) & (stepofplayer > 18) & (wheretokick == 1))
                                {
                                    goal = false;
                                    keaperstepdelay = 150;

                                }



                                // This runs after goal has been decided, so a dive before step 19
                                // changes only the shot direction to the centre, not the goal
                                // flag.
                                if (stepofplayer < 19) wheretokick = 2;

                                playstage = 2;

                                // Places the shot marker at scaled design coordinates 1300, 10,
                                // size 30 by 30.
                                findtheposition(1300, 10, 30, 30);

                                shootLabel.setBounds(xpos, ypos, xwidth, yheight);


                            }
                        }
                        else
                            if (mouseEvent.getButton() == MouseEvent.BUTTON3)
                            {
                                if (playstage == 1)
                                {
                                    keaperaction = 3;
                                    goal = true;
                                    keaperstepdelay = 150;

                                    if ((timedelay < ((long) 1700)) & shoot)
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

                        // Checked after the dive branches so that a click in stage 0 only starts
                        // the run-up. That branch sets playstage to 1 too late for the checks
                        // above to fire on the same click.
                        if ((playstage == 0))
                        {
                            // random shot direction for the computer player
                            int whatdirection = new Random().nextInt(9) + 1;

                            wheretokick = 2;
                            // whatdirection is 1 to 9, so 1 gives centre (2, one in nine), 2 to 5
                            // give 1 and 6 to 9 give 3 (four in nine each).
                            if ((whatdirection > 1) & (whatdirection < 6)) wheretokick = 1;

                            if (whatdirection > 5) wheretokick = 3;

                            goal = true;


                            playermove j = new playermove();

                            new Thread(j).start();

                            playstage = 1;
                        }  // end of outter if
                    } //  if (mouseEvent.getSource() == keaperLabel)
                } //  if ((whichplay == 3)&(!endofshoot ))



                // Shooter mode reacts only to clicks on the player label.
                if ((whichplay == 2) & (mouseEvent.getSource() == playerLabel))
                    {
                        if ((playstage == 1) & (!shoot))
                        {
                            playstage = 2;
                            findtheposition(1300, 10, 30, 30);

                            shootLabel.setBounds(xpos, ypos, xwidth, yheight);

                            if (mouseEvent.getButton() == MouseEvent.BUTTON1)
                            {
                                wheretokick = 1;

                                // Only a click after step 15 of the run-up scores. An earlier
                                // click is always a save with the keeper diving to the same side.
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
                                        // Inside footballA1, tries is the int field, not
                                        // NewFrame's array. The first three right-side goals give
                                        // the try back, so they do not count toward the limit of
                                        // 3.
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

                        // Checked last for the same reason: one click in stage 0 starts the run-up
                        // and nothing else.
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
         * Plays the keeper while the user shoots. It loops over tries until 3 are used, and each
         * pass idles, dives, shows the score and resets.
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


                            // Scaled by ypixel so the bob height follows the screen size.
                            // keapermove2 uses a fixed 10.
                            int delta = (int) (10 * ypixel);
                            // Checked again so a shot that starts during the first sleep is picked
                            // up without a second 200 ms wait.
                            if (!shoot)
                            {
                                keaperLabel.setBounds(xkeaperL[1], ykeaperL[1] - delta, keaperwidth[1], keaperheight[1]);

                                Thread.sleep(200);
                            }
                        } // end of while (!shoot)

                        if (shoot)
                        {
                            // A centre shot makes the keeper stand (action 2). Otherwise he waits
                            // keaperdelay, which is 300 after a scored shot and reset to 0 each
                            // try.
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
                                    // Frames 1 to 14 of the 15-slot arrays are played. Index 0 is
                                    // never shown.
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

                        // This pause lets the dive finish before the score appears, and the 3000
                        // ms sleep below keeps the score visible.
                        Thread.sleep(1000);

                        tries++;
                        alltries++;
                        String goalsText;
                        // The text form depends on whether exactly one goal was scored.
                        if (goals == 1)
                            goalsText = Integer.toString(goals) + " τέρμα" + " σε " + Integer.toString(alltries) + " προσπάθειες";
                        else
                            goalsText = Integer.toString(goals) + " τέρματα" + " σε " + Integer.toString(alltries) + " προσπάθειες";
                        textgoalsLabel.setText(goalsText);

                        findtheposition(900, 650, 450, 30);

                        goalsLabel.setBounds(xpos, ypos, xwidth, yheight);
                        textgoalsLabel.setBounds(xpos, ypos, xwidth, yheight);


                        Thread.sleep(3000);
                        // Restores the state each click handler and thread expects at the start of
                        // a try. Otherwise the game view is removed and the basic screen shown.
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
         * Plays the keeper the user controls. The dive comes from keaperaction, which is set by
         * the click handler.
         */
        class keapermove2 implements Runnable {

            @Override
            public void run() {
                try {

                    while (tries < 3)
                    {
                        // Reset every try so that, without a click, the keeper stays in the
                        // standing pose.
                        keaperaction = 2;
                        // Idles until the click moves playstage to 2 or endofshoot is set.
                        // endofshoot is cleared only in the reset below.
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
                        // Saves are counted as tries minus goals. The singular form is used only
                        // when the count is exactly 1.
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

        public void ballchanges() {
            // The casts make these float divisions. A zero time1ofball or time2ofball gives
            // Infinity or NaN, not an exception. For example, x1 = 100, x2 = 400 and time1ofball =
            // 30 give balldx = 10 per time unit.
            balldx = (float) (x2ofball - x1ofball) / time1ofball;
            balldy = (float) (y2ofball - y1ofball) / time1ofball;
            balldx1 = (float) (x3ofball - x2ofball) / time2ofball;
            balldy1 = (float) (y3ofball - y2ofball) / time2ofball;
        }

        /**
         * A zero-size bounds hides each label but keeps it in its container.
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
