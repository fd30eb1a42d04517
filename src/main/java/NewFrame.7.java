import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Frame for the penalty game. whichplay picks the mode and screenW, screenH and xpixel size the
 * layout; they are read when footballA1.run starts.
 */
class NewFrame extends JFrame implements ActionListener{	
	float xpixel;
	int xIconWidth;
	int yIconHeight;
	
	int ballwidth;
	int ballheight;
	
	int screenW; //the width of the screen
	int screenH;//the height of the screen
		
	int[]tries=new int[165];

	int whichplay;
	/**
	 * Builds the pitch, keeper, player and ball labels scaled to the screen, resets the score
	 * fields and, for whichplay 2 or 3, starts the keeper thread. Index 0 of every frame table is
	 * unused and all loops start at 1.
	 */
	class footballA1 implements Runnable{ 
		
		          
		int[]xkeaperL=new int[15]; //x-coordinate of the top-left corner of the left imageicon of keeper						
		int[]ykeaperL=new int[15];  //y-coordinate of the top-left corner of the left imageicon of keeper		
		int[]xkeaperR=new int[15]; //x-coordinate of the top-left corner of the right imageicon of keeper					
		int[]ykeaperR=new int[15]; //y-coordinate of the top-left corner of the right imageicon of keeper						
		int[]keaperwidth=new int[15];  //width of imageicon of keeper  						
		int[]keaperheight=new int[15];  //height of imageicon of keeper 
		
		int[]initkeaperheight;	//height of imageicon of keeper in the initial size of the screen				
		int[]initkeaperwidth;	//width of imageicon of keeper in the initial size of the screen				
		int[]initxLkeaper; //x-coordinate of the left imageicon of keeper in the initial size of the screen			
		int[]inityLkeaper; //y-coordinate of the left imageicon of keeper in the initial size of the screen			
		int[]initxRkeaper; //x-coordinate of the right imageicon of keeper in the initial size of the screen			
		int[]inityRkeaper; //y-coordinate of the right imageicon of keeper in the initial size of the screen			
		int[]playerwidth=new int[25];		
		int[]playerheight=new int[25];
		int[]xplayer=new int[25];		
		int[]yplayer=new int[25];		
		int[]initplayerwidth;			
		int[]initplayerheight;
		int[]initxplayer;			
		int[]inityplayer;
		
		int[]ballwidth=new int[5];	
		int[]ballheight=new int[5];
		
		int[]initx2ofball=new int[7];			
		int[]initx3ofball=new int[7];			
		int[]initx3bofball=new int[7];				
		int[]inity2ofball=new int[7];			
		int[]inity3ofball=new int[7];			
		int[]inity3bofball=new int[7];			
		
		int x1ofball;							
		int x2ofball;							
		int x3ofball;						
		int y1ofball;							
		int y2ofball;						
		int y3ofball;		
		
		int wheretokick;	
		int keaperaction;
		int playstage;
		int stepofplayer;		
		int keaperdelay;		
		int keaperstepdelay;			
		
		float balldx;								
		float balldy;				
		float balldx1;			
		float balldy1;
		
		int time1ofball;			
		int time2ofball;       		
		int tries;
		int alltries;				
		int rightgoals;	
		float ratiox;
		float ratioy;
		
		
		

		int goals;
		long time1;		
		boolean endofshoot;	
		boolean goal;			
		boolean keaperreacted;	
		
		ImageIcon gipedoIcon;
		ImageIcon keaperLIcon[]=new ImageIcon[15];
		ImageIcon	keaperRIcon[]=new ImageIcon[15];
		ImageIcon ballIcon[]=new ImageIcon[5];
		ImageIcon playerIcon[]=new ImageIcon[25];
		ImageIcon goalsIcon;
		ImageIcon shootIcon;
		
		JLabel	gipedoLabel;
		JLabel	keaperLabel;
		JLabel	ball1Label;	
		JLabel	ball2Label;		
		JLabel	playerLabel;
		JLabel	shootLabel;
		JLabel	goalsLabel;
		JLabel	textgoalsLabel;			
		boolean shoot;																			
			
		public void run(){						
			playstage=0;
			shoot=false;

			// The tables below describe a 1024x576 layout. Each value is multiplied by these
			// ratios, so on a 1280x720 screen ratiox is 1.25 and a keeper x of 486 becomes 607.
			ratiox=(float)screenW/1024;  
			ratioy=(float)screenH/576;  
					
							
			// Entry i of each keeper table is the size or position of frame keaperLi.gif /
			// keaperRi.gif. All six tables need 15 entries so they match the icon arrays.
			initkeaperwidth=new int[] {0,70,74,74,74,73,78,171,172,182,182,189,189,180,174};
			initkeaperheight=new int[] {0,126,106,106,102,102,109,116,118,118,116,88,71,61,44};
			initxLkeaper=new int[] {0,486,480,476,474,472,458,422,362,344,316,290,264,244,234};
			inityLkeaper=new int[] {0,160,174,178,186,192,184,190,180,172,176,192,210,238,264};			
			initxRkeaper=new int[] {0,474,472,474,490,490,486,484,480,504,528,546,566,598,618};
			inityRkeaper=new int[] {0,160,174,178,186,192,184,190,180,172,176,192,210,238,264};
					
						
			initplayerwidth=new int[] {0,102,108,120,116,111,99,84,73,74,77,87,107,116,124,131,137,140,138,143,144,144,114,97,83};			
			initplayerheight=new int[] {0,196,203,206,212,210,196,195,201,207,210,208,199,200,206,208,190,178,173,173,169,169,170,171,167};			
			initxplayer=new int[] {0,298,298,292,298,310,326,346,364,370,374,378,372,360,354,356,358,364,370,374,382,386,404,412,428};			
			inityplayer=new int[] {0,324,322,318,312,308,302,298,292,286,276,272,270,264,258,254,258,256,262,262,262,262,262,256,260};			
						
			// These are indexed by wheretokick. Only entries 1 to 3 hold targets; 4 to 6 are zero
			// and would send the ball to the top-left corner.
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
			
			// Each farther ball frame is 2 units smaller: 25, 23, 21 and 19 at 1024 wide, or 31,
			// 28, 26 and 23 at ratiox 1.25.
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
			
			// The icon below is scaled to xIconWidth and yIconHeight as they stand after this
			// call, so the call must come right before it.
			findIconsizes(440 , 30);
			goalsIcon=new ImageIcon(new ImageIcon("Files/Pic/answerpanel.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
										
			gipedoIcon=new ImageIcon(new ImageIcon("Files/FileGame1/gipedofootball.gif").getImage().getScaledInstance(screenW,screenH,Image.SCALE_SMOOTH));
			

			
			
			findIconsizes(30 , 30);
			shootIcon=new ImageIcon(new ImageIcon("Files/Pic/circleG.gif").getImage().getScaledInstance(xIconWidth,yIconHeight,Image.SCALE_SMOOTH));
			
			int i;
			String str1,str2;
			for(i=1;i<15;i++){
				str1=Integer.toString(i);
				str1="Files/FileGame1/keaperL"+str1+".gif";
				keaperLIcon[i]=new ImageIcon(new ImageIcon(str1).getImage().getScaledInstance(keaperwidth[i],keaperheight[i],Image.SCALE_SMOOTH)); //get the icons of the goalkeeper
							
				str2=Integer.toString(i);
				str2="Files/FileGame1/keaperR"+str2+".gif";
				keaperRIcon[i]=new ImageIcon(new ImageIcon(str2).getImage().getScaledInstance(keaperwidth[i],keaperheight[i],Image.SCALE_SMOOTH)); //get the icons of the goalkeeper
								
			}
			
			for(i=1;i<5;i++){			
				ballIcon[i]=new ImageIcon(new ImageIcon("Files/FileGame1/ball.gif").getImage().getScaledInstance(ballwidth[i],ballheight[i],Image.SCALE_SMOOTH));
			}		
			
			for(i=1;i<25;i++){
				str1=Integer.toString(i);
				str1="Files/FileGame1/player"+str1+".gif";
				playerIcon[i]=new ImageIcon(new ImageIcon(str1).getImage().getScaledInstance(playerwidth[i],playerheight[i],Image.SCALE_SMOOTH));  //get the icons of the player when he is playing
			}
			
			
			ball1Label=new JLabel(ballIcon[1]);
			ball2Label=new JLabel(ballIcon[4]);
			gipedoLabel=new JLabel(gipedoIcon);
			keaperLabel=new JLabel(keaperLIcon[1]);
			playerLabel=new JLabel(playerIcon[1]); 
			
			// Swing paints components added earlier on top. The player covers ball1, ball1 covers
			// the keeper, and the keeper covers ball2.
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
			
			
			
			
			
			// This is added last, so the pitch is painted under every other label.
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
					// Zero-size bounds hide these labels until a shot needs them.
					ball2Label.setBounds(0,0,0,0);
					shootLabel.setBounds(0,0,0,0);		
									
						
					// When whichplay is neither 2 nor 3, no keeper thread starts.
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
			 * Runs the 24 kick frames, 200 ms apart, for about 4.8 s. stepofplayer lets other
			 * threads follow the run-up.
			 */
			class playermove implements Runnable{
				public void run(){					
					try{
						for(int i=1;i<25;i++){
							stepofplayer=i;			
							playerLabel.setIcon(playerIcon[i]);
							playerLabel.setBounds(xplayer[i],yplayer[i],playerwidth[i],playerheight[i]); 	
							
							// In mode 3, time1 is stamped at frame 16, four frames before the
							// kick. In mode 2 it is stamped at the kick itself.
							if((i==16)&(whichplay==3)){
								time1=System.currentTimeMillis();
							}
							if(i==20){								
								// The shoot flag makes sure only one ballmove thread starts per
								// run, even if frame 20 is reached again.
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
			 * Moves the ball in two legs. It first flies from the spot to the target (x2, y2),
			 * then from there either into the net (x3b, y3b) or away (x3, y3).
			 */
			class ballmove implements Runnable{
				public void run(){
					int i,k;					
					int initx2ofball2=initx2ofball[wheretokick];			
					int inity2ofball2=inity2ofball[wheretokick];	
					
					x2ofball=(int)(initx2ofball2*ratiox);
					y2ofball=(int)(inity2ofball2*ratioy);
					
					// Flight speed: about 100 frames at 15 ms is about 1.5 s in mode 2, and at 21
					// ms about 2.1 s otherwise.
					int t;      //for sleep					
					if(whichplay==2) t=15;    
					else t=21;					
					int initx3ofball2,inity3ofball2,initx3bofball2,inity3bofball2;
					
					// In mode 2 the outcome is already known, so the second leg is chosen before
					// the flight. In mode 3 it is chosen after the flight, from keaperaction.
					if (whichplay==2){						
						if(!goal){
							initx3ofball2=initx3ofball[wheretokick];			
							inity3ofball2=inity3ofball[wheretokick];
						}
						else{
							initx3bofball2=initx3bofball[wheretokick];			
							inity3bofball2=inity3bofball[wheretokick];
							initx3ofball2=initx3bofball2;
							inity3ofball2=inity3bofball2;
						}
						x3ofball=(int)(initx3ofball2*ratiox);
						y3ofball=(int)(inity3ofball2*ratioy);
					}
					
					time1ofball=500;
					time2ofball=200;
					
					
		        				       		               
		               ballchanges();  //calculates balldx, balldy
		               
		               k=1;
		               
		               try{
		            	   
		            	   // There are four equal quarters of i, each 125 units or 25 frames of
		            	   // step 5. Each quarter uses a smaller ball icon, so the ball seems to
		            	   // move away. The position is start + i*balldx.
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
		            		   // Only a keeper save on the middle target (wheretokick 2) cancels
		            		   // the goal that was preset in run.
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
		            		   
		            		   if(goal){
		            			   	goals++;
		            			   	initx3bofball2=initx3bofball[wheretokick];			
									inity3bofball2=inity3bofball[wheretokick];
									x3ofball=(int)(initx3bofball2*ratiox);
									y3ofball=(int)(inity3bofball2*ratioy);
		            			   
		            		   }
		            		   else{		            			   
		            		   		initx3ofball2=initx3ofball[wheretokick];			
		            		   		inity3ofball2=inity3ofball[wheretokick];
		            		   		x3ofball=(int)(initx3ofball2*ratiox);
		            		   		y3ofball=(int)(inity3ofball2*ratioy);
		            		   }  
		            		   
		            		   // Recomputed so the second leg uses the x3 or y3 just picked.
		            		   ballchanges();   
		            		}		          
		            	   
		    		   		
		            	   // Set once the first leg ends, whatever the outcome.
		            	   endofshoot=true;   
		        		                                            
		            	   /*after keaper stopped the ball or not*/
		            	   if(!goal){
		            		   // Second leg: 40 frames at 20 ms, about 0.8 s, starting from (x2,
		            		   // y2).
		            		   for(i=k;i<time2ofball;i=i+5){
		            			   ball1Label.setIcon(ballIcon[4]);
		            			   ball1Label.setBounds(x2ofball+(int)(i*balldx1),(int) (y2ofball+i*balldy1),ballwidth[4],ballheight[4]);
		            			   Thread.sleep(20);
		            		   }
		            	   }
		            	  
		            	   if(goal){
		            		   // A scored ball moves to ball2Label, which the keeper covers, so it
		            		   // is drawn behind him.
		            		   for(i=k;i<time2ofball;i=i+5){
		            			   ball1Label.setBounds(0,0,0,0);   
		            			   ball2Label.setIcon(ballIcon[4]);
		            			   ball2Label.setBounds(x2ofball+(int)(i*balldx1),(int) (y2ofball+i*balldy1),ballwidth[4],ballheight[4]);
		            			   Thread.sleep(20);
		            		   }
		            		   if(whichplay==3) playstage=3;
		            	   }                     		 	     			              			  
		            	   
					}				 
					catch (Exception ex) { }		
					}	
			}				
		}
}
