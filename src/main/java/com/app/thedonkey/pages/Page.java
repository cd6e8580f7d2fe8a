package com.app.thedonkey.pages;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.app.thedonkey.BitmapProcessing;

/**
 * One page's screen image, object images, per-object properties, sound and info resource.
 * getObjects must run before the bitmap getters or clearPageObjects, since those read bmp.
 */
public class Page {
	
	private String screenImg;
	private String[] objects;
	private int pageInfo;
	private String pageSound;
	private Bitmap[] bmp;
	private ObjectProperties[] objValues;
	private Context context;
	private BitmapProcessing bProcess;
	
	/**
	 * Create the page instance
	 */
	public Page(Context c){
		context = c;
		bProcess = new BitmapProcessing(context);
	}
	
	/**
	 * Set the screen image name of page
	 * @param img
	 */
	public void setScreenImg(String img){
		screenImg = img;
	}
	
	/**
	 * Set the page information image resource
	 * @param resourceImg - resource id of the page information image
	 */
	public void setPageInfo(int resourceImg){
		this.pageInfo = resourceImg;
	}
	
	/**
	 * Return the page information resource
	 * @return integer - resource id of page information
	 */
	public int getPageInfo(){
		return pageInfo;
	}
	
	public void setObjectCoordinates(ObjectProperties[] objects){
		this.objValues = objects;
	}
	
	public void setPageSound(String sound){
		pageSound = sound;
	}
	
	public String getPageSound(){
		return pageSound;
	}
	
	/**
	 * Get the screen image of the page
	 * @param sampleSize
	 * @return
	 */
	public Bitmap getScreenImage(double sampleSize){
		return bProcess.decodeScreenBitmap(screenImg, sampleSize);
	}
	
	/**
	 * Set the object names that belong to this page
	 * @param obj - objects String[]
	 */
	public void setObjects(String[] obj){
		objects = obj;
	}
	
	/**
	 * Load the bitmap objects from images and place within ImageView
	 * @return ImageView[]
	 */
	public ImageView[] getObjects(){
		// Each call replaces bmp. Call clearPageObjects before calling again so the previous
		// bitmaps get recycled.
		bmp = new Bitmap[objects.length];
		ImageView[] imgObj = new ImageView[objects.length];
		
		try{
			for(int i = 0; i < bmp.length; i++){
				// objects[i] and objValues[i] are paired by index, and the ratio comes from the
				// matching ObjectProperties entry.
				bmp[i] = bProcess.decodeObjectBitmap(objects[i], objValues[i].getSampleRatio());
				imgObj[i] = new ImageView(context);
				// For example, the third object (i = 2) gets ID 12.
				imgObj[i].setId(10+i); // object view IDs start at 10
				imgObj[i].setImageBitmap(bmp[i]);
			}
		}
		catch(ArrayIndexOutOfBoundsException e){
			// objValues may hold fewer entries than objects; return the views loaded so far
		}
		// If loading stopped early, the remaining slots of imgObj and bmp are null.
		return imgObj;
	}
	
	/**
	 * Get the bitmap of a page object
	 * @param pos - position in bmp array
	 * @return Bitmap
	 */
	public Bitmap getObjectBitmap(int pos){
		// pos follows the order given to setObjects, the same index used for view IDs minus 10.
		return bmp[pos];
	}
	
	public ObjectProperties getObjectValues(int pos){
		return objValues[pos];
	}
	
	/**
	 * Get the object bitmap height
	 * @param pos - position in bmp array
	 * @return
	 */
	public int getObjectBitmapHeight(int pos){
		return bmp[pos].getHeight();
	}
	
	/**
	 * Get the object bitmap width
	 * @param pos - position in bmp array
	 * @return
	 */
	public int getObjectBitmapWidth(int pos){
		return bmp[pos].getWidth();
	}
	
	
	/**
	 * Clear the page drawn objects
	 */
	public void clearPageObjects(){
		bProcess.clearPageBitmap();
		// The null check skips slots left empty by an early stop. isRecycled keeps a second clear
		// from recycling twice.
		for(int i = 0; i < bmp.length; i++){
			if(bmp[i] != null && !bmp[i].isRecycled()){
				bmp[i].recycle();
			}
		}
	}
}
