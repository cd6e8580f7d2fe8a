package com.app.thedonkey;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.app.thedonkey.pages.Animations;
import com.app.thedonkey.pages.Dialogs;
import com.app.thedonkey.pages.Page;
import com.app.thedonkey.pages.PageInitilizer;
import com.app.thedonkey.pages.SoundPlayer;
import com.app.thedonkey.pages.Sounds;
import com.app.thedonkey.pages.TabletPageInitilizer;
import com.app.thedonkey.pages.XHDPageInitlizer;
import com.app.thedonkey.pages.XLTabletPageInitilizer;

import java.util.ArrayList;

public class ReadBook extends Activity implements View.OnTouchListener{
	private PageInitilizer initilizer;
	private XHDPageInitlizer xhdInitilizer;
	private TabletPageInitilizer tabletInitilizer;
	private XLTabletPageInitilizer xlInitilizer;
	private ArrayList<Page> pages;
	
	private Button backBtn,forwardBtn,homeBtn;
	private ProgressBar bookMarker;
	
	private ImageView screen;
	private ImageView[] objects;
	private ImageView pInfo;
	
	private RelativeLayout parent;
	private AbsoluteLayout holder;
	private View objContainer;
	
	private Bitmap pImage;
	private Animation pageAnimation;
	private ViewTreeObserver observer;
	private RelativeLayout.LayoutParams objectParams,borderParams;
	
	private int screenHeight,screenWidth,xGap,yGap,objectX,objectY,dX,dY;
	private int parentWidth,parentHeight;
	
	private Animations animation;
	private SharedPreferences pref;
	
	private static final int DELAY=1000,TOTAL_PAGES=13;
	private int page=1,objectPos=0,shownPage=1;
	private boolean setScreen=true,objectForm=false,pageUnchanged=false
			,isTablet=false,stopMusic=false,lastPage=false,isXHDPi,is10InchTablet;
	
	private Runnable Prepare_On_Create=new Runnable() {//used this to initialize the components on the read book activity
		@Override
		public void run() {
			animation=new Animations(ReadBook.this);
			//Page initialization depends on the device type
			if(!isTablet)
			{
				if(isXHDPi)
				{
					xhdInitilizer=new XHDPageInitlizer(ReadBook.this);
					pages=xhdInitilizer.getPages();
				}
				else
				{
					initilizer=new PageInitilizer(ReadBook.this);
					pages=initilizer.getPages();
				}
			}
			else
			{
				if(is10InchTablet)
				{
					xlInitilizer=new XLTabletPageInitilizer(ReadBook.this);
					pages=xlInitilizer.getPages();
				}
				else
				{
					tabletInitilizer=new TabletPageInitilizer(ReadBook.this);
					pages=tabletInitilizer.getPages();
				}
			}
			backBtn=(Button)findViewById(R.id.back_button);
			homeBtn=(Button)findViewById(R.id.home_button);
			bookMarker=(ProgressBar)findViewById(R.id.book_marker);
			forwardBtn=(Button)findViewById(R.id.forward_button);
			parent=(RelativeLayout)findViewById(R.id.screen_parent);
			objContainer=findViewById(R.id.object_container);
			screen=(ImageView)findViewById(R.id.screen);
			pInfo=(ImageView) findViewById(R.id.page_info);
			holder=(AbsoluteLayout)findViewById(R.id.holder);
			if(page==1)//initially disabling back button as its the first page
				backBtn.setVisibility(View.INVISIBLE);
			
			if(page==TOTAL_PAGES)//if its last page disable the forward button
				forwardBtn.setVisibility(View.INVISIBLE);
			//the viewTreeObserver waits until the screen is drawn, so the x,y-co-ordinates can be given in terms of the image
			//position rather than screen position
			observer=screen.getViewTreeObserver();
			observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
				@Override
				public boolean onPreDraw() {
					// setScreen stays true until the image view has a real size, so the first page
					// is laid out once from measured sizes; frames where the width or height is
					// still 0 try again on the next pre-draw. Returning true lets every frame
					// draw.
					if(setScreen)
					{
						screenWidth=screen.getWidth();
						screenHeight=screen.getHeight();
						xGap=screen.getLeft();
						borderParams=(RelativeLayout.LayoutParams) objContainer.getLayoutParams();//to keep track of the object's initial position if not dropped at the desired place
						parentWidth=parent.getWidth();
						parentHeight=parent.getHeight();
						if(screenWidth>0 && screenHeight>0)
							{
								setScreen(page);//set up the desired screen displayed!
								setScreen=false;
							}
						Log.d("ScreenX", ""+screen.getLeft());
						Log.d("ScreenY", ""+screen.getTop());
						Log.d("ScreenWidth", ""+screenWidth);
						Log.d("ScreenHeight", ""+screenHeight);
					}
					return true;
				}
			});

			/**
			 * Button which when pressed takes you to the previous page
			 */
			backBtn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Page changes are ignored until the object sound player reports progress of
					// at least DELAY.
					if(SoundPlayer.getObjPlayerProgress()>=DELAY)
					{
						// While objects are still left on the page, clear objectForm so the next
						// page's first touch builds new params.
						if(objectPos<=objects.length-1)
							objectForm=false;
						if(page>=1 && page<=TOTAL_PAGES)
							{
								page=page-1;
								pageUnchanged=false;
								if(page<TOTAL_PAGES)
								{
									lastPage=false;
									homeBtn.setVisibility(View.VISIBLE);
									forwardBtn.setText(getResources().getString(R.string.forward_text));
								}
							}
						// Going back from page 1 clamps to 1 and sets pageUnchanged, so the page is
						// not redrawn.
						if(page<1)
							{
								page=1;
								pageUnchanged=true;
							}
						if(!pageUnchanged)
						{
							if(page==1)
								{
									backBtn.setVisibility(View.INVISIBLE);
								}
							else
								backBtn.setVisibility(View.VISIBLE);
							if(page<17)
								forwardBtn.setVisibility(View.VISIBLE);
							//make sure there are no page or object sounds lying around while you alter the page
							SoundPlayer.stopPagePlayer();
							SoundPlayer.stopObjectPlayer();
							pageAnimation=animation.pageBackAnimation();
							setScreen(page);
						}
					}
				}
			});
			/**
			 * Button which when pressed takes you to the next page
			 */
			forwardBtn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(SoundPlayer.getObjPlayerProgress()>=DELAY)
					{
						if(objectPos<=objects.length-1)
							objectForm=false;
						
						// On the last page the forward button opens the store link. stopMusic is
						// cleared first so onPause and onStop leave the background music playing.
						if(lastPage)
						{
							stopMusic=false;
							SoundPlayer.stopPagePlayer();
							SoundPlayer.stopObjectPlayer();
							Uri uri=Uri.parse(getResources().getString(R.string.library_play_store));
							Intent libraryIntent=new Intent(Intent.ACTION_VIEW, uri);
							try{
								startActivity(libraryIntent);
							}catch(ActivityNotFoundException ex){
								ex.printStackTrace();
							}
						}
						if(page>=1 && page<=TOTAL_PAGES)
						{
							page=page+1;
							pageUnchanged=false;
						}
						// Going past TOTAL_PAGES clamps back and sets pageUnchanged, so the last page
						// is not redrawn after the store link opens.
						if(page>TOTAL_PAGES)
						{
							page=TOTAL_PAGES;
							pageUnchanged=true;
						}
						if(!pageUnchanged)
						{
							if(page==TOTAL_PAGES)//on the last page the forward button opens the library
							{
								forwardBtn.setText(getResources().getString(R.string.open_library));
								lastPage=true;
							}
							else
							{
								forwardBtn.setText(getResources().getString(R.string.forward_text));
								lastPage=false;
							}
							if(page>1)
								backBtn.setVisibility(View.VISIBLE);
							
							SoundPlayer.stopPagePlayer();
							SoundPlayer.stopObjectPlayer();
							pageAnimation=animation.pageForwardAnimation();
							setScreen(page);
						}
					}
				}
			});
			/**
			 * Button which when pressed goes back to homemenu frame
			 */
			homeBtn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Returns the stored feedback value (default 3) to the caller as RESULT_OK.
					if(lastPage)//on the last page the stored feedback value is returned as result
					{
						Intent resultIntent=new Intent();
						resultIntent.putExtra("feedback", pref.getInt(Dialogs.FEEDBACK, Dialogs.LATER));
						setResult(RESULT_OK,resultIntent);
						finish();
					}
					// Leaving through home keeps the background music, as onBackPressed does.
					stopMusic=false;
					SoundPlayer.stopObjectPlayer();
					SoundPlayer.stopPagePlayer();
					finish();
				}
			});
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pref=PreferenceManager.getDefaultSharedPreferences(this);
		isTablet=BitmapProcessing.isTablet(getResources().getConfiguration());//checks if its a tablet!
		isXHDPi=BitmapProcessing.isXHDPI(getResources().getDisplayMetrics());//checks if its xhdpi
		is10InchTablet=BitmapProcessing.is10InchTablet(getResources().getConfiguration());
		if(!isTablet)
			setContentView(R.layout.read_book);
		else
			setContentView(R.layout.read_book_tablet);
		stopMusic=true;
		// Called from onCreate on the UI thread, so the Runnable runs at once, before onCreate
		// returns.
		runOnUiThread(Prepare_On_Create);//ui thread should be used when dealing with screen elements!
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		stopMusic=true;
		//resume background music and the current page sound
		SoundPlayer.playBackgroundSound(this);
        // page is 1-based while the pages list is 0-based.
        SoundPlayer.playPageSound(pages.get(page-1).getPageSound());
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// stopMusic is true except when leaving through back, home or the store link, which keep
		// the background music.
		if(stopMusic)
			SoundPlayer.stopPlayer();
		SoundPlayer.stopPagePlayer();
		SoundPlayer.stopObjectPlayer();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		if(stopMusic)
			SoundPlayer.stopPlayer();
		SoundPlayer.stopObjectPlayer();
		SoundPlayer.stopPagePlayer();
	}
	
	@Override
	public void onBackPressed() {
		//leave the background sound running, only stop object and page sounds
		stopMusic=false;
		SoundPlayer.stopObjectPlayer();
		SoundPlayer.stopPagePlayer();
		finish();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(pImage!=null && !pImage.isRecycled())
			{
				pImage.recycle();
			}
		
		if(objects!=null && objects.length>0)
			for(int i=0; i<objects.length; i++)
				{
					objects[i].clearAnimation();
					if(objects[i].getParent()==parent)//objects not yet placed are still attached to parent
						parent.removeView(objects[i]);
				}
		
		for(int i=0; i<pages.size(); i++)//if current page objects ain't removed remove them
			if(pages.get(page-1)!=null)
				pages.get(page-1).clearPageObjects();
	}
	//initializing all the screen elements required prior to user touching the screen
	private void setScreen(int page)//attach the bitmap to the image view
	{
		bookMarker.setProgress(page);//set the bookmarker view
		objectPos=0;
		//remove all the unsuccessfully drag and drop objects from parent
		try
		{
			// Callers move the page field before calling, so shownPage names the previous page,
			// whose objects must be cleared while objects still holds its views.
			pages.get(shownPage-1).clearPageObjects();//clear the page objects only if the page and its objects are not null
		}
		catch(NullPointerException ex){}
		shownPage=page;
		
		if(objects!=null && objects.length>0)
			for(int i=0; i<objects.length; i++)
				{
					objects[i].clearAnimation();
					if(objects[i].getParent()==parent)//objects not yet placed are still attached to parent
						parent.removeView(objects[i]);
				}
		//this removes all the successfully dropped object after page changes
		holder.removeAllViews();
		screen.setAnimation(pageAnimation);
		
		// Recycle the previous page bitmap before loading the next, so only one page bitmap is
		// held at a time.
		if(pImage!=null)
			pImage.recycle();
		if(!isTablet)
			{
				pImage=pages.get(page-1).getScreenImage(3.0);
				screen.setImageBitmap(pImage);
				if(isXHDPi)
				{
					// Centres the image vertically, e.g. screenHeight 800 and bitmap height 600
					// give yGap 100. Outside XHDPI phones, xGap keeps the screen's left offset
					// taken at pre-draw.
					yGap=(screenHeight-pImage.getHeight())/2;
					xGap=(screenWidth-pImage.getWidth())/2;
				}
				else
					yGap=(screenHeight-pImage.getHeight())/2;
			}
		else
			{
				//setting scale optimum for tablet
				pImage=pages.get(page-1).getScreenImage(1.2);
				screen.setImageBitmap(pImage);
			}
		//play page sound
		SoundPlayer.playPageSound(pages.get(page-1).getPageSound());
		//show the page info
		pInfo.setImageResource(pages.get(page-1).getPageInfo());
		
		try{
			// A page whose object array is empty throws at objects[0]. The page is shown with no
			// draggable object.
			objects=pages.get(page-1).getObjects();
			setObject(objectPos);
			}catch(ArrayIndexOutOfBoundsException ex){}				
	}
	
	private void setObject(int objPos)
	{
		Log.d("pageBitmapWidth",""+pImage.getWidth());
		Log.d("pageBitmapHeight", ""+pImage.getHeight());
		objects[objPos].setLayoutParams(borderParams);
		if(page==1)
			objects[objPos].setAnimation(animation.firstPageObjectAnimation());
		parent.addView(objects[objPos]);
		objects[objPos].setOnTouchListener(this);
		if(!isTablet)
		{
			if(isXHDPi)
			{
				objectX=Math.abs((pages.get(page-1).getObjectValues(objPos).getXCoordinate()+xGap));
				objectY=Math.abs((pages.get(page-1).getObjectValues(objPos).getYCoordinate()+yGap));
			}
			else
			{
				// Stored phone coordinates are scaled down (x by 2.4, y by 3.1) and read as dp,
				// e.g. x 240 gives 100 dp, which is 200 px at density 2, plus xGap.
				objectX=(int) (xGap+TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) (pages.get(page-1).getObjectValues(objPos).getXCoordinate()/2.4),getResources().getDisplayMetrics()));
				objectY=(int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) (pages.get(page-1).getObjectValues(objPos).getYCoordinate()/3.1), getResources().getDisplayMetrics())-yGap);
			}
		}
		else
		{
			// On tablets the stored coordinates are used directly as dp.
			objectX=Math.abs((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pages.get(page-1).getObjectValues(objPos).getXCoordinate(),getResources().getDisplayMetrics())+xGap);
			objectY=(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,pages.get(page-1).getObjectValues(objPos).getYCoordinate(),getResources().getDisplayMetrics());
		}
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		//raw screen coordinates are used to position the object within its parent container
		final int X=(int) event.getRawX();
		final int Y=(int) event.getRawY();
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
			{
				int margin_x,margin_y;
				int obj_bitmap_width=pages.get(page-1).getObjectBitmapWidth(objectPos);
				int obj_bitmap_height=pages.get(page-1).getObjectBitmapHeight(objectPos);
				
				// Only the first touch of an object builds fresh margins. Later touches reuse the
				// current params, so the object carries on from where it was last dropped.
				if(!objectForm)
				{
					objectParams=new RelativeLayout.LayoutParams(pages.get(page-1).getObjectBitmapWidth(objectPos),pages.get(page-1).getObjectBitmapHeight(objectPos));
					// XHDPI is checked before the tablet flags, so an XHDPI device always takes
					// this branch even when it is also a 10-inch tablet.
					if(isXHDPi)
					{
						// The object is centred horizontally on the touch point, shifted left by
						// a quarter of the space the parent has beyond the screen image.
						margin_x=X-obj_bitmap_width/2-(parentWidth-screenWidth)/4;//the event has occured at point of the image(rather object image matters here) and this relative to the parent object
						if(obj_bitmap_height<borderParams.height)//if the bitmap is of smalled size than available container then adjust it
							margin_y=obj_bitmap_height/3;
						else
							margin_y=0;
						objectParams.setMargins(margin_x,margin_y,margin_x+obj_bitmap_width,margin_y+obj_bitmap_height);
					}
					else if(is10InchTablet)
					{
						margin_x=X-obj_bitmap_width/2-(parentWidth-screenWidth)/2;
						if(obj_bitmap_height<borderParams.height)
							margin_y=(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,obj_bitmap_height/2, getResources().getDisplayMetrics());
						else
							margin_y=0;
						objectParams.setMargins(margin_x, margin_y, margin_x+obj_bitmap_width, margin_y+obj_bitmap_height);
					}
					else if(isTablet)
					{
						margin_x=X-obj_bitmap_width/2;
						if(obj_bitmap_height<borderParams.height)
							margin_y=obj_bitmap_height/4;
						else
							margin_y=0;
						objectParams.setMargins(margin_x, margin_y, margin_x+obj_bitmap_width, margin_y+obj_bitmap_height);
					}
					else
					{
						margin_x=X-obj_bitmap_width/2;
						if(obj_bitmap_height<borderParams.height)
							margin_y=(int)(obj_bitmap_height*1.1);
						else
							margin_y=0;
						objectParams.setMargins(margin_x, margin_y, margin_x+obj_bitmap_width, margin_y+obj_bitmap_height);
					}
					objectForm=true;
				}
				else
					objectParams=(RelativeLayout.LayoutParams) view.getLayoutParams();
				
				objects[objectPos].setAnimation(null);
				//pick up sound
				SoundPlayer.playObjectSound(Sounds.OBJECT_PICKED);
				//fixing the touch position with the actual position
				dX=X-objectParams.leftMargin;
				dY=Y-objectParams.topMargin;
				view.setLayoutParams(objectParams);
			}
			break;
		case MotionEvent.ACTION_UP:
		{
			Log.d("xGap, yGap", xGap+", "+yGap);
			Log.d("ObjectX", ""+objectX);
			Log.d("ObjectY", ""+objectY);
			Log.d("Object live Pos","X="+objects[objectPos].getLeft()+", Y="+objects[objectPos].getTop());
			
			// Placed only when both left and top are within 20 px of the target, e.g. a target of
			// (300,150) accepts left 280..320 and top 130..170.
			if(view.getLeft()>=objectX-20 && view.getLeft()<=objectX+20 && view.getTop()>=objectY-20 && view.getTop()<=objectY+20)
			{//object dropping tolerance of 20 pixels
				SoundPlayer.stopObjectPlayer();
				SoundPlayer.playObjectSound(Sounds.OBJECT_PLACED);
				final AbsoluteLayout.LayoutParams params=new AbsoluteLayout.LayoutParams(pages.get(page-1).getObjectBitmapWidth(objectPos), pages.get(page-1).getObjectBitmapHeight(objectPos), objectX, objectY);
				objects[objectPos].setLayoutParams(params);
				objects[objectPos].setOnTouchListener(null); 
				
				// A placed object moves from parent to holder with absolute params at the target,
				// so setScreen can clear all placed objects with holder.removeAllViews().
				parent.removeView(objects[objectPos]);//removing form parent
				holder.addView(objects[objectPos]);//successful drag object goes to holder
				objects[objectPos].setAnimation(animation.objectPlacedAnimation());
				view.setOnTouchListener(null);
				//get next object
				objectPos++;
				if(objectPos<=objects.length-1)
					setObject(objectPos);
				//all the objects of the page are placed
				if(objectPos==objects.length)
				{
					SoundPlayer.stopObjectPlayer();
					SoundPlayer.playObjectSound(Sounds.PUZZLE_FINISHED);//sound when page is successfull
				}
				
				// Reset so the next object builds its own params on its first touch.
				objectForm=false;
				
				break;
			}
			// A drop inside the parent but off target leaves the object where it is and objectForm
			// still true. Only a drop past the parent's edges snaps it back to the saved container
			// params.
			if(!(view.getLeft()>=0 && view.getTop()>=0 && view.getRight()<=parentWidth && view.getBottom()<=parentHeight))
			{
				//dropped outside the parent: move the object back to its former position
				SoundPlayer.stopObjectPlayer();
				SoundPlayer.playObjectSound(Sounds.OBJECT_OFF_REGION);
				view.setLayoutParams(borderParams);
				if(page==1)
					view.setAnimation(animation.firstPageObjectAnimation());
				objectForm=false;
			}
		}
			break;
		case MotionEvent.ACTION_MOVE:
			//drag the object along with the touch point
			RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams) view.getLayoutParams();
			// The object follows the finger, minus the offset taken on ACTION_DOWN.
			layoutParams.leftMargin=X-dX;
			layoutParams.topMargin=Y-dY;
			layoutParams.rightMargin-=pages.get(page-1).getObjectBitmapWidth(objectPos);
			layoutParams.bottomMargin-=pages.get(page-1).getObjectBitmapHeight(objectPos);
			view.setLayoutParams(layoutParams);
			break;
		}
		parent.invalidate();
		return true;
	}
}
