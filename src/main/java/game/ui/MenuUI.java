/*
 * Builds the start menu: a background, an animated sprite, six menu buttons in their own physics
 * engine, and an exit button. On ACTION_DOWN a touch is hit-tested first against the menu buttons,
 * which switch the activity's UI or toggle the background music. It is then tested against the
 * exit button, which asks for confirmation before posting message 1 to finish the activity. The
 * music choice is held in three places: openMusic, the stored "music" key and the sixth button's
 * moving state.
 */
package game.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.android.angle.AngleActivity;
import com.android.angle.AnglePhysicsEngine;
import com.android.angle.AngleSound;
import com.android.angle.AngleSprite;
import com.android.angle.AngleSpriteLayout;
import com.android.angle.AngleSurfaceView;
import com.android.angle.AngleUI;
import com.elnoTia.KidMath.R;
import com.elnoTia.KidMath.main;

import game.data.tools;
import game.sprite.BtnSprite;
import game.sprite.fencheSp;

public class MenuUI extends AngleUI {
	public MenuUI(AngleActivity act)
	{
		super(act);
		width = mActivity.mGLSurfaceView.roWidth;
		height = mActivity.mGLSurfaceView.roHeight;
		sview = 	mActivity.mGLSurfaceView;
		// Scale factor from a 512-wide design to the real surface. At width 480 it is 0.9375, so a
		// 92-pixel button becomes (int)(92*0.9375) = 86 pixels.
		bili = (float)width/512;
		Init();
		
	}
	public AngleSpriteLayout setImg,exitImg;
	AnglePhysicsEngine menuBtn;
	BtnSprite exitbtn;
	AngleSurfaceView sview;
	float bili;
	 /**
	  * These defaults never survive: field initializers run right after super(act), and the
	  * constructor body then overwrites them with the surface size.
	  */
	 int width=480;
	 int height=320;
	 AngleSound bgmusic;
	 boolean openMusic;
	private void Init()
	{
		addObject(new AngleSprite(width/2,height/2,new AngleSpriteLayout(sview,width,height,R.drawable.gamebg,0,0,512,344)));
		bgmusic = new AngleSound(mActivity,R.raw.bgmusic);
		String strmusic = tools.getstrformmem("music", mActivity);
		// A stored "null" counts as never set, so the first launch turns music on and writes
		// "open". Any other value leaves the music off.
		if(strmusic.equals("null")||strmusic.equals("open"))
		{
			tools.savetomem("music", "open", mActivity);
			//未设置或已开启音乐，播放音乐
			openMusic = true;
			bgmusic.play(0.5f, true);
			
		}
		else
			openMusic = false;
		
		addObject(new fencheSp(20,height-20,new AngleSpriteLayout(sview,height*2/3,height*2/3,R.drawable.movieimg,0,0,256,256),1));
		
		exitImg = new AngleSpriteLayout(sview,(int)(64*bili),(int)(64*bili),R.drawable.set_cn,128,320,64,64);
		menuBtn = new AnglePhysicsEngine(10);
		setImg = new AngleSpriteLayout(sview,(int)(92*bili),(int)(92*bili),R.drawable.set_cn,0,0,92,92,6,5);
		// Insertion order sets each button's child index. gotoui and onPause reach the music
		// button as childAt(5), so index 5 must stay the music toggle.
		for(int i=0;i<6;i++)
		{
			// Positions derive from a quarter of the height. At height 320, ph is 80, so button 0
			// sits at x = 240 - 100 = 140, y = 160 - 20 = 140.
			int ph = height/4;
			int x,y;
			switch(i)
			{
			case 0:
				x = width/2-ph*5/4;
				y = height/2-ph/4;
				menuBtn.addObject(new BtnSprite(x,y,setImg,i,true));
				break;
			case 1:
				x = width/2+ph*5/4;
				y = height/2-ph/4;
				menuBtn.addObject(new BtnSprite(x,y,setImg,i,true));
				break;
			case 2:
				x = width/2-ph*2/3;
				y = height/2+ph;
				menuBtn.addObject(new BtnSprite(x,y,setImg,i,true));
				break;
			case 3:
				x = width/2+ph*2/3;
				y = height/2+ph;
				menuBtn.addObject(new BtnSprite(x,y,setImg,i,true));
				break;
				
			case 4:
				x = width/2;
				y = ph-10;
				menuBtn.addObject(new BtnSprite(x,y,setImg,i,true));
				break;
			case 5:
				x = width/2;
				y = height/2;
				// Only this button takes the saved music state as its last argument; the other
				// five always pass true.
				menuBtn.addObject(new BtnSprite(x,y,setImg,i,openMusic));
				break;
			
			}
		}
		
		addObject(menuBtn);
		exitbtn = new BtnSprite(32,height-32,exitImg,0,false);
		addObject(exitbtn);
		
	}
	Handler handler =new Handler(){
		 @Override
	       public void handleMessage(Message msg) {
	            // Only message 1 acts. Message 2 from the dialog's negative button falls to
	            // default and changes nothing.
	            switch (msg.what) {
	            case 1:
	            	mActivity.finish();
	            	bgmusic.stop();
	                break;
	            default:
	            }
	            super.handleMessage(msg); 
	       }
	    };
	
	
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		switch(event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
			checkBtn(event.getX(),event.getY());
			if(exitbtn.test(event.getX(),event.getY())==0)
			{
				ExitCheck();
			}
			break;
			
		}
		return super.onTouchEvent(event);
	}
	private void ExitCheck() //确认退出对话框
	  {
	    AlertDialog.Builder builder=new AlertDialog.Builder(mActivity);
	    builder.setMessage("确定要退出吗？");
	    builder.setTitle("提示");
		    builder.setPositiveButton("是", new android.content.DialogInterface.OnClickListener()
			    {
			        public void onClick(DialogInterface dialog, int which) 
			        {
			        	//确定并退出时
			            dialog.dismiss();
			            handler.sendEmptyMessage(1);
			        }
			    });
		    builder.setNegativeButton("否", new android.content.DialogInterface.OnClickListener()
		    {
		        public void onClick(DialogInterface dialog, int which) 
		        {
		            dialog.dismiss();
		        	handler.sendEmptyMessage(2);
		        }
		    });
		    builder.create().show();
	  }
	private void checkBtn(float ex,float ey)
	{
		// Every button is tested without stopping at the first hit, so overlapping buttons would
		// each call gotoui for the same touch.
		for(int i=0;i<menuBtn.count();i++)
		{
			int res = ((BtnSprite)(menuBtn.childAt(i))).test(ex,ey);
			if(res>=0) gotoui(res);
		}
		
	}
	private void gotoui(int ind)
	{
		// Indices 0 to 3 reuse the one addUI screen with the index as its type, 4 opens numUI, and
		// 5 toggles music in place.
		switch(ind)
		{
		case 0:
			((main)mActivity).addUI.setType(0);
			((main)mActivity).setUI(((main)mActivity).addUI);
			break;
		case 1:
			((main)mActivity).addUI.setType(1);
			((main)mActivity).setUI(((main)mActivity).addUI);
			break;
			
		case 2:
			((main)mActivity).addUI.setType(2);
			((main)mActivity).setUI(((main)mActivity).addUI);
			break;
			
		case 3:
			((main)mActivity).addUI.setType(3);
			((main)mActivity).setUI(((main)mActivity).addUI);
			break;
		case 4:
			((main)mActivity).setUI(((main)mActivity).numUI);
			break;
		case 5:
			// Each branch updates the button's moving state, the openMusic flag and the stored
			// preference together. Turning music back on sets the volume before resuming.
			if(openMusic)
			{
				((BtnSprite)(menuBtn.childAt(5))).setmove(false);
				openMusic = false;
				bgmusic.pause();
				tools.savetomem("music", "close", mActivity);
			}
			else
			{
				((BtnSprite)(menuBtn.childAt(5))).setmove(true);
				openMusic = true;
				bgmusic.setVolume(0.5f, 1f);
				bgmusic.resume();
				tools.savetomem("music", "open", mActivity);
			}
			break;
		}

	}
	@Override
	public boolean onKeyDown(int KeyCode,KeyEvent event)
	{
		// Back is consumed and ignored, so leaving the menu goes only through the exit button's
		// dialog.
		if(KeyCode==KeyEvent.KEYCODE_BACK)
		{
			//back
			return true;
		}
		else
			return super.onKeyDown(KeyCode, event);
	}
	@Override
	public void onPause()
	{
		super.onPause();
		// Paused, not stopped, and marked off, so the music button turns it back on.
		bgmusic.pause();
		// The stored preference is not rewritten here, so a saved "open" still starts the music
		// the next time Init runs.
		openMusic = false;
		((BtnSprite)(menuBtn.childAt(5))).setmove(false);
	}

}
