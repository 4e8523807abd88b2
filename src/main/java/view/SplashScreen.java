/*
 * A full-screen canvas loads /logo.png and scales it to the screen width minus 10 pixels by one
 * sixth of the height. It then draws the image centred on a white background.
 */
package view;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import util.ImageResizer;

public class SplashScreen extends Canvas {
	private Image foot;
	private Image name;
	public SplashScreen() {
		setFullScreenMode(true);
		try{
			name = Image.createImage("/logo.png");
			name = new ImageResizer(getWidth()-10,getHeight()/6).resizeImage(name);
		}catch(IOException e){
			System.out.println(e.getMessage());
		}
		repaint();
	}
	
	protected void paint(Graphics g) {
		g.setColor(0xffffff);
		g.fillRect(0,0,getWidth(),getHeight());
		g.drawImage(name,getWidth()/2,getHeight()/2,Graphics.HCENTER|Graphics.VCENTER);
		g.setColor(0x000000);
	}

	
}
