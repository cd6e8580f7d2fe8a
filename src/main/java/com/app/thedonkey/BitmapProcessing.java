/*
 * Loads images from the app's assets and returns copies resized for the current screen, and also
 * offers static checks of screen density and size class. Each decode method opens the named asset
 * and decodes it into the shared bmp field. It then divides the pixel size by the caller's scale,
 * treats the result as dp and converts it to pixels. The unscaled bitmap stays in bmp, so
 * clearPageBitmap recycles the one from the latest decode.
 */
package com.app.thedonkey;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.io.IOException;
import java.io.InputStream;

public class BitmapProcessing {

	// attributes section
	private Context context;

	/**
	 * Unscaled bitmap from the latest decode; each decode call overwrites it.
	 */
	private Bitmap bmp;

	// methods section

	public BitmapProcessing( Context context ) {

		this.context = context;

	}

	public static boolean isXHDPI( DisplayMetrics disMetrics ) {

		// True for xhdpi and every denser bucket.
		return disMetrics.densityDpi >= DisplayMetrics.DENSITY_XHIGH;
	}

	public static boolean isTablet( Configuration configuration ) {
		// The mask isolates the size bits from the other screenLayout flags.
		boolean xlarge = ( ( configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK ) == Configuration.SCREENLAYOUT_SIZE_XLARGE );
		boolean large = ( ( configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK ) == Configuration.SCREENLAYOUT_SIZE_LARGE );
		return ( xlarge || large );
	}

	public static boolean is10InchTablet( Configuration configuration ) {

		return ( ( configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK ) == Configuration.SCREENLAYOUT_SIZE_XLARGE );
	}

	public void clearPageBitmap() {
		bmp.recycle();
	}

	public Bitmap decodeScreenBitmap( String picName,
			double pageScreenDifferenceScale ) {
		// return scaled bitmap with filtering
		AssetManager assMngr = context.getAssets();
		InputStream istream = null;
		try {
			istream = assMngr.open( picName );
		} catch ( IOException e ) {
			e.printStackTrace();
		}

		bmp = BitmapFactory.decodeStream( istream );
		try {
			istream.close();
		} catch ( IOException e ) {
			e.printStackTrace();
		}

		// Example: a 1200 px wide asset with scale 2.0 gives 600; the cast truncates any fraction.
		int widthPx = ( int ) ( bmp.getWidth() / pageScreenDifferenceScale );
		int heightPx = ( int ) ( bmp.getHeight() / pageScreenDifferenceScale );

		// That 600 is read as dp, so at density 2.0 it becomes 1200 px.
		widthPx = ( int ) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, widthPx, context.getResources()
						.getDisplayMetrics() );
		heightPx = ( int ) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, heightPx, context.getResources()
						.getDisplayMetrics() );

		// True enables bilinear filtering for a smoother resize.
		return Bitmap.createScaledBitmap( bmp, widthPx, heightPx, true );

	}

	public Bitmap decodeObjectBitmap( String picName,
			double pageScreenDifferenceScale ) {
		// return scaled bitmap without filtering
		AssetManager assMngr = context.getAssets();
		InputStream istream = null;
		try {
			istream = assMngr.open( picName );
		} catch ( IOException e ) {
			e.printStackTrace();
		}

		bmp = BitmapFactory.decodeStream( istream );
		try {
			istream.close();
		} catch ( IOException e ) {
			e.printStackTrace();
		}
		int widthPx = ( int ) ( bmp.getWidth() / pageScreenDifferenceScale );
		int heightPx = ( int ) ( bmp.getHeight() / pageScreenDifferenceScale );

		widthPx = ( int ) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, widthPx, context.getResources()
						.getDisplayMetrics() );
		heightPx = ( int ) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, heightPx, context.getResources()
						.getDisplayMetrics() );

		// Filtering is off here, which keeps hard pixel edges.
		return Bitmap.createScaledBitmap( bmp, widthPx, heightPx, false );

	}

}
