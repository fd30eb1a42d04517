import java.awt.Image;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Random;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.event.MouseInputAdapter;

class NewFrame extends JFrame implements ActionListener
{  
	/**
	 * Scale factors applied to fixed design coordinates, e.g. 650*xpixel for the launch x.
	 */
	float xpixel, ypixel;
	int xpos, ypos, xwidth, yheight, xIconWidth, yIconHeight, ballwidth, ballheight, screenW, screenH;
	
	
	
class rockettomoon implements Runnable 
	{
	int xofmoon, yofmoon, xofmoonnew, moonwidth, moonheight;
	/**
	 * Indexes 1 to 5 are used for the five rockets; slot 0 of each six-element array is never set
	 * or read.
	 */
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
	// Moon step pause of 20 to 59 ms, picked once per game, so the moon's speed differs from game
	// to game.
	moondelay = (new Random()).nextInt(40)+20; 

	allrockets = 0; alllanded = 0;
	endofgame = false;
	xofmoon = 0; yofmoon =(int)(10*ypixel); moonwidth = (int)(60*xpixel); moonheight = (int)(60*ypixel);
	rocketWinit = (int)(50*xpixel); rocketHinit = (int)(80*ypixel);
	xofrocketinit = (int)(650*xpixel); yofrocketinit = (int)(630*ypixel);
	// On short screens the launch line is raised so the rocket stays fully visible.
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
	
	for (int j=1 ; j < 6; j++) 
		for (int state=1; state < 4; state++) 
			{
			String s = Integer.toString(state);
			// picture of rockets
			rocketIcon[j][state] = new ImageIcon(new ImageIcon("Files/Pic/rocket"+ s + ".gif").getImage().getScaledInstance(rocketWinit, rocketHinit, Image.SCALE_SMOOTH));
			}
	
	for(int k = 1; k < 6 ;k++)
		{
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
	// With absolute positioning, components added earlier are painted above later ones, so the sky
	// must be added last to stay behind the rockets, moon and counter.
	skyLabel.setBounds(0,0, screenW, screenH);   // set background
	findtheposition(1260, 120, 70, 50);
	numberLabel.setBounds (xpos, ypos, xwidth, yheight);
	
	moonmove moonMover = new moonmove();  // Create a Thread
    (new Thread(moonMover)).start(); // Start the run() method
    
    rocketisclicked = false;
    
    // Make the rocket visible
    allrockets = 1; landingrocket =  allrockets;
    xofrocket[allrockets] = xofrocketinit;
    yofrocket[allrockets] = yofrocketinit;
    rocketLabel[allrockets].setBounds(xofrocketinit, yofrocketinit, rocketWinit, rocketHinit);
	}
	
	
	class theMouseListener extends MouseInputAdapter
	  {
	  public void mouseDragged (MouseEvent e)
		{
		int i= e.getX();
		int j= e.getY();
		int newi= (int)(i*xpixel);
		int newj= (int)(j*ypixel);
		// Dragging only works while the rocket is still on the launch line; once it climbs, its x
		// is fixed.
		if ( yofrocket [landingrocket] == yofrocketinit)
			{
			// e.getX() is relative to the rocket label, so this shifts the rocket by the pointer's
			// offset from about 20 design pixels into the label.
			xofrocket[landingrocket]+= newi-(int)(20*xpixel);
			rocketLabel[landingrocket].setBounds(xofrocket[landingrocket], yofrocket[landingrocket], rocketWinit, rocketHinit);
			}
		}
	  
	  public void mouseClicked(MouseEvent evt)
		  {
		  boolean d;
		   // Only the current rocket can be fired, and only once until rocketmove clears
		   // rocketisclicked at step 200.
		   d = (evt.getSource() == rocketLabel[landingrocket]) & (!rocketisclicked);
		  if (d)
		      {
			  rocketisclicked = true;
			  rocketmove rocketMover = new rocketmove();  // Create a Thread
			    (new Thread(rocketMover)).start(); // Start the run() method
		      }
		  }
		  
	  } 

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
							// The icon is swapped only once per landed rocket; after that the
							// rocket just follows the moon.
							if ( initial[j])
		    					{
		    					rocketonmoonIcon[j] = new ImageIcon(new ImageIcon("Files/Pic/rocket1.gif").getImage().getScaledInstance(rocketwidth[j],rocketheight[j], Image.SCALE_SMOOTH)); 
		    					rocketLabel[j].setIcon(rocketonmoonIcon[j]);
		    					initial[j] = false;
		    					// Landing the fifth rocket ends the game after a one-second pause.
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
					// The position is recomputed from the start point on each step, so the
					// fractional speed does not build up rounding loss.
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
	
	class rocketmove implements Runnable 
		{
		/**
		 * Bound when the thread is created, so launching the next rocket does not move this thread
		 * to another rocket.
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
		    		// Every 8 steps the rocket is rescaled and shown with frame 2; at step 8n+5 it
		    		// switches to frame 3, giving a flickering flame.
		    		if ( c[therocket]%8 == 0 )
		    			{
		    			// shrink the rocket as it climbs
		    			ratio2[therocket] = ((float) (yofrocket[therocket] + (2*rocketHinit))/yofrocketinit);
		    			// Example with ypixel 1, launch y 630, height 80: y = 160 gives
		    			// (160+160)/630 ≈ 0.51, so the rocket becomes 25x40; near the launch line
		    			// the ratio exceeds 1 and is held at 1.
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
		    	    // 1.5*ypixel per 5 ms step; at step 200 the rocket is 300 design pixels above
		    	    // the launch line.
		    	    yofrocket[therocket] = yofrocketinit - (int)(c[therocket]*rocketspeed);
					rocketLabel[therocket].setBounds(xofrocket[therocket], yofrocket[therocket], rocketwidth[therocket], rocketheight[therocket]);
					// A landing needs the rocket's upper-left corner within the moon's width and
					// within the top three quarters of its height.
					if ( (xofrocket[therocket] > xofmoonnew) & (xofrocket[therocket] < (xofmoonnew+moonwidth)) & (yofrocket[therocket] > yofmoon) & (yofrocket[therocket] < (yofmoon+(int)(0.75*moonheight)))) 
						{
						// save the dif
						difofx[therocket] = xofrocket[therocket] - xofmoonnew;
						// Offsets from the moon are kept so moonmove can carry the rocket along as
						// the moon moves.
						difofy[therocket] =  yofmoon- yofrocket[therocket];
						alllanded++;
						// numIcon has entries 1 to 5, which matches the count of at most five
						// rockets.
						numberLabel.setIcon(numIcon[alllanded]);  
						rocketonmoon[therocket] = true;
						}
					Thread.sleep(5); // It will sleep 5 milliseconds
					if ( c[therocket]%8 == 5 )
		    			rocketLabel[therocket].setIcon(rocketIcon[therocket][3]); 
					// Step 200 launches the next rocket, up to five in all.
					if ( (c[therocket] == 200) & (allrockets < 5)) 
						{
						rocketisclicked = false;
						allrockets++; landingrocket =  allrockets;
						xofrocket[allrockets] = xofrocketinit;
						yofrocket[allrockets] = yofrocketinit;
				        rocketLabel[allrockets].setBounds(xofrocketinit, yofrocketinit, rocketWinit, rocketHinit);
						}
					// The fifth rocket leaving the top of the screen also ends the game.
					if ( yofrocket[5] < 0 ) 
						endofgame = true;
				    }
				} catch(Exception e){}
			}
		}
	
	}
class footballA1  implements Runnable
	{
	// Define keaper 
	int[] xkeaperL = new int[15]; // X location of the keaper - upper left
    int[] ykeaperL = new int[15]; // Y location of keaper - upper left
    int[] xkeaperR = new int[15]; // X location of the keaper - upper left
    int[] ykeaperR = new int[15]; // Y location of the keaper - upper left
    int[] keaperwidth = new int[15]; // width of keaper
	int[] keaperheight = new int[15]; // height of keaper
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
	
	int[] ballwidth = new int[5];
	int[] ballheight = new int[5];
	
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
	
	int wheretokick, keaperaction, timeofkeaperaction;
	int playstage, stepofplayer, keaperdelay, keaperstepdelay;
	float balldx, balldy, balldx1, balldy1; 
	int time1ofball, time2ofball;
	int tries, alltries, rightgoals;
	float ratiox, ratioy;
	int goals;
	long time1, time2, timedelay;
	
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

	}
}
