/*
 * Draws BitmapMesh.meshBitmap through a 20x20-cell grid stored in BitmapMesh's static point
 * arrays. Construction lays an even grid over the bitmap, so the bitmap must be loaded first. Each
 * touch at a new integer position recomputes every point from originalPoints and writes it into
 * displacedPoints, then triggers a redraw. getResult repeats the warp off-screen at bitmap size so
 * the image can be saved.
 */
package com.daltevo.photowrap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws the bitmap through a mesh; touching the view pulls the mesh
 * points toward the touch location.
 */
public class SampleView extends View {
    private final Matrix transform;
    private final Matrix tempMatrix;
    /**
     * The -9999 sentinel ensures the first touch on screen is never mistaken for a repeat of the
     * previous position.
     */
    private int lastX = -9999;
    private int lastY;
 
    public SampleView(Context context) {
        super(context);
        transform = new Matrix();
        tempMatrix = new Matrix();

        initMesh();
    }
    
    public SampleView(Context context,AttributeSet attrs) {
        super(context,attrs);
        transform = new Matrix();
        tempMatrix = new Matrix();

        initMesh();
    }

    private void initMesh() {
        setFocusable(true);

        int index = 0;
        final float height = BitmapMesh.meshBitmap.getHeight();
        final float width = BitmapMesh.meshBitmap.getWidth();
        // Inclusive bounds give 21 rows and 21 columns; with height 800 the rows fall at 0, 40, up
        // to 800.
        for (int y = 0; y <= SampleView.SQUARE_SIZE; y++) {
            float fy = height * y / SampleView.SQUARE_SIZE;
            for (int x = 0; x <= SampleView.SQUARE_SIZE; x++) {
                float fx = width * x / SampleView.SQUARE_SIZE;
                setPoint(BitmapMesh.displacedPoints, index, fx, fy);
                setPoint(BitmapMesh.originalPoints,index,fx,fy);
                index += 1;
            }
        }
    }

    private static void setPoint(float[] array, int index, float x, float y) {
        array[(index * 2) + 0] = x;
        array[(index * 2) + 1] = y;
    }
    
    static final int SQUARE_SIZE = 20;
    public Bitmap getResult(){
    	// Matches the bitmap's size and config; the gray fill shows wherever the warped mesh no
    	// longer covers the canvas.
    	Bitmap bmp=Bitmap.createBitmap(BitmapMesh.meshBitmap.getWidth(), BitmapMesh.meshBitmap.getHeight(), BitmapMesh.meshBitmap.getConfig());
    	Canvas canvas=new Canvas(bmp);
    	canvas.drawColor(Color.LTGRAY);
    	canvas.drawBitmapMesh(BitmapMesh.meshBitmap, SampleView.SQUARE_SIZE, SampleView.SQUARE_SIZE,BitmapMesh.displacedPoints , 0, null, 0,
                null);
    	return bmp;
    }
    
    @Override protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.LTGRAY);

        canvas.concat(transform);
       
        canvas.drawBitmapMesh(BitmapMesh.meshBitmap, SampleView.SQUARE_SIZE, SampleView.SQUARE_SIZE,BitmapMesh.displacedPoints , 0, null, 0,
                null);
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        float[] pts = {
            event.getX(), event.getY() };
        int x = (int)pts[0];
        int y = (int)pts[1];
        if (lastX != x || lastY != y) {
            lastX = x;
            lastY = y;
            float px = pts[0];
            float py = pts[1];

            float K = 1000;
            float k1 = 0.000001f;
            float[] src=BitmapMesh.originalPoints;
            float[] dst=BitmapMesh.displacedPoints;
            float x_,y_;
            int index=0;
            final int floatCount = src.length;
            // The bound is inclusive so that one extra pass, with index equal to floatCount,
            // reaches the aliasing step below instead of reading past the end.
            for(; index <= floatCount; index += 2) {
                if(index >= floatCount) {
                	// later touches warp from the current mesh
                	BitmapMesh.originalPoints = BitmapMesh.displacedPoints;
                	break;
                }

                float vx = px - src[index + 0];
                float vy = py - src[index + 1];
                float magnitude = vx*vx + vy*vy;
                // This works out to about K/r³ for a distance r, so the shift vd has length about
                // 1000/r²: a point 100 px away moves 0.1 px. k1 keeps the division finite when the
                // finger sits exactly on a point.
                float d = K / (magnitude + k1) / ((float) Math.sqrt(magnitude) + k1);
                float dx = vx * d;
                float dy = vy * d;

                float x1=src[index + 0] + dx;
                float y1=src[index + 1] + dy;
                float x2=px;
                float y2=py;
                // d reaches 1 at about r = 10 px, where the shift would overshoot the finger, so
                // the point is placed exactly on the touch.
                if (d >= 1) {
                	x_=x2;
                	y_=y2;
                } else {
                	x_=x1;
                	y_=y1;
                }

                dst[index + 0] = x_;
                dst[index + 1] = y_;
            }
            invalidate();
        }
        // Consuming every event keeps move events coming, so dragging keeps warping.
        return true;
    }
}
