/*
 * Paints finger strokes with a glow onto an off-screen bitmap and draws that bitmap back in
 * onDraw. onTouchEvent builds two paths, path for the core line and glowPath for the halo, and
 * smooths each move with quadratic curves. The static GlowPaintActivity.activeTool picks how the
 * paths are previewed and committed. The public mode methods rebuild linePaint and glowPaint, and
 * the colour-cycling tools then step the paints through rainbowColors on each accepted move.
 */
package com.daltevo.glowpaint;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MyView extends View {
	
	/**
	 * Core stroke of the current touch. It is reset on ACTION_DOWN and ACTION_UP, and for tools 5
	 * and 6 after every committed segment.
	 */
	private Path path;
	/**
	 * Halo stroke that mirrors path, except that tools 1 and 3 restart it after each accepted
	 * move. It is only drawn for those two tools.
	 */
	private Path glowPath;
	private Paint bitmapPaint;
	private Paint glowPaint;
	private Paint linePaint;
	Context context;
	private float lastX;
	private float lastY;
	/**
	 * Draws into canvasBitmap, and both are replaced in onSizeChanged. Strokes committed through
	 * this canvas stay until the next size change.
	 */
	private Canvas drawCanvas;
	private Bitmap canvasBitmap;
	/**
	 * Position in rainbowColors for the next colour step. It is shared by all tools and is not
	 * reset when the tool changes.
	 */
	int colorIndex = 0;
	int touchCount = 0;


	private MaskFilter embossFilter;
	public MaskFilter softBlur;

	public MyView(Context context) {
		super(context);
		this.context = context;
		initPaints();

	}

	public MyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initPaints();

	}

	public MyView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initPaints();

	}

	/**
	 * Seven ARGB colours stepped through by colorIndex. The wrap test uses length - 1, so all
	 * indices 0 to 6 are reached.
	 */
	private int rainbowColors[];

	/**
	 * Used by all three constructors. Sets the starting paints (a 5 px white round core line and a
	 * 10 px glow blurred by radius 10), both mask filters and the empty paths.
	 */
	private void initPaints() {

		this.rainbowColors = new int[] { 0xffff0000, 0xffff00ff, 0xff0000ff, 0xff00ffff, 0xff00ff00, 0xffffff00, 0xffff0000 };

		linePaint = new Paint();
		linePaint.setAntiAlias(true);
		linePaint.setDither(true);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeJoin(Paint.Join.ROUND);
		linePaint.setStrokeCap(Paint.Cap.ROUND);
		linePaint.setStrokeWidth(5);
		linePaint.setColor(Color.WHITE);

		glowPaint = new Paint();
		glowPaint.setAntiAlias(true);
		glowPaint.setDither(true);
		glowPaint.setStyle(Paint.Style.STROKE);
		glowPaint.setStrokeJoin(Paint.Join.ROUND);
		glowPaint.setStrokeCap(Paint.Cap.ROUND);
		glowPaint.setStrokeWidth(10);
		glowPaint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));

		embossFilter = new EmbossMaskFilter(new float[] { 1, 1, 1 },
                0.4f, 6, 3.5f);

        softBlur = new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL);

		path = new Path();
		glowPath = new Path();

		bitmapPaint = new Paint(Paint.DITHER_FLAG);

	}

	/**
	 * Turns both paints into erasers: with the CLEAR transfer mode, strokes committed to the
	 * bitmap clear pixels to transparent. Only singleGlow, singleGlowdots, rainbowGlow and
	 * rainbowGlowdots rebuild linePaint and so end erasing for the core line. flash, flashEmboss,
	 * rainbow and rainbowEmboss replace glowPaint only.
	 */
	public void erase() {
		// erase
		linePaint.setXfermode(null);
		linePaint.setAlpha(0xFF);
		linePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		glowPaint.setXfermode(null);
		glowPaint.setAlpha(0xFF);
		glowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
	}

	/**
	 * With on true, replaces glowPaint with a 10 px round stroke that has no mask filter and the
	 * Paint default colour. With false the paints are left unchanged.
	 */
	public void flash(boolean on) {

		if (on) {

			glowPaint = new Paint();
			glowPaint.setAntiAlias(true);
			glowPaint.setDither(true);
			glowPaint.setStyle(Paint.Style.STROKE);
			glowPaint.setStrokeJoin(Paint.Join.ROUND);
			glowPaint.setStrokeCap(Paint.Cap.ROUND);
			glowPaint.setStrokeWidth(10);

		}
	}
	/**
	 * Shares the one embossFilter instance with rainbowEmboss.
	 */
	public void flashEmboss(boolean on) {

		// Same rebuild as flash, except that the stroke also gets the emboss filter instead of
		// staying unfiltered.
		if (on) {

			glowPaint = new Paint();
			glowPaint.setAntiAlias(true);
			glowPaint.setDither(true);
			glowPaint.setStyle(Paint.Style.STROKE);
			glowPaint.setStrokeJoin(Paint.Join.ROUND);
			glowPaint.setStrokeCap(Paint.Cap.ROUND);
			glowPaint.setStrokeWidth(10);
			glowPaint.setMaskFilter(embossFilter);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Shows committed strokes from the bitmap first, then the in-progress paths on top as a
		// live preview. ACTION_UP commits the same pair in the same order, so the preview matches
		// what is kept.
		canvas.drawBitmap(canvasBitmap, 0, 0, bitmapPaint);

		// multistroke
		if (GlowPaintActivity.activeTool == 5 || GlowPaintActivity.activeTool == 6 || GlowPaintActivity.activeTool == 7 || GlowPaintActivity.activeTool == 8) {
			// Multistroke tools draw the glow over the core line, and the single-stroke tools
			// below draw it under. Any other activeTool value shows only the bitmap.
			canvas.drawPath(path, linePaint);
			canvas.drawPath(path, glowPaint);
		}
		// singlestroke single trail
		else if ((GlowPaintActivity.activeTool == 0) || (GlowPaintActivity.activeTool == 2)) {
			canvas.drawPath(path, glowPaint);
			canvas.drawPath(path, linePaint);
		}
		// singlestroke dual trail
		else if ((GlowPaintActivity.activeTool == 1) || (GlowPaintActivity.activeTool == 3)) {
			canvas.drawPath(glowPath, glowPaint);
			canvas.drawPath(path, linePaint);
		}

	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Each size change starts a new blank bitmap of the new size, so strokes committed before
		// it are not carried over.
		canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		drawCanvas = new Canvas(canvasBitmap);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();

		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:
			// A press starts both paths at the touch point and records it as the last point for
			// the smoothing in ACTION_MOVE.
			path.reset();
			glowPath.reset();

			path.moveTo(x, y);
			glowPath.moveTo(x, y);

			lastX = x;
			lastY = y;
			invalidate();
			break;

		case MotionEvent.ACTION_UP:
			// Ends both paths at the last accepted point rather than at the lift point, so a final
			// move under 4 px adds nothing.
			path.lineTo(lastX, lastY);
			glowPath.lineTo(lastX, lastY);

			// multistroke
			if (GlowPaintActivity.activeTool == 5 || GlowPaintActivity.activeTool == 6 || GlowPaintActivity.activeTool == 7 || GlowPaintActivity.activeTool == 8) {
				drawCanvas.drawPath(path, linePaint);
				drawCanvas.drawPath(path, glowPaint);
			}
			// singlestroke single trail
			else if ((GlowPaintActivity.activeTool == 0) || (GlowPaintActivity.activeTool == 2)) {
				drawCanvas.drawPath(path, glowPaint);
				drawCanvas.drawPath(path, linePaint);
			}
			// singlestroke dual trail
			else if ((GlowPaintActivity.activeTool == 1) || (GlowPaintActivity.activeTool == 3)) {
				drawCanvas.drawPath(glowPath, glowPaint);
				drawCanvas.drawPath(path, linePaint);
			}

			// Clearing both paths after the commit empties the onDraw preview, leaving only the
			// bitmap copy.
			path.reset();
			glowPath.reset();

			invalidate();
			break;

		case MotionEvent.ACTION_MOVE:
			touchCount++;
			float dx = Math.abs(x - lastX);
			float dy = Math.abs(y - lastY);

			// A move under 4 px on both axes is ignored and lastX/lastY stay put. The distance
			// then keeps growing until a later event passes the threshold.
			if (dx >= 4 || dy >= 4) {

				// Curves toward the midpoint of the last and new points, with the last point as
				// control. For example, last (10,10) and new (20,14) give a curve ending at
				// (15,12), and lastX/lastY then become (20,14).
				path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
				glowPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);

				lastX = x;
				lastY = y;

				if (GlowPaintActivity.activeTool == 2) {
					path.moveTo(lastX - x, lastY - y);
					glowPath.lineTo(lastX, lastY);
				} else if (GlowPaintActivity.activeTool == 3) {
					path.moveTo(lastX, lastY);
					path.lineTo(lastX, lastY);
					glowPath.moveTo(lastX, lastY);
					glowPath.lineTo(lastX, lastY);
				} else {
					// Tools other than 2 and 3 finish the step with a straight line to the new
					// point, so both paths reach the latest touch.
					path.lineTo(lastX, lastY);
					glowPath.lineTo(lastX, lastY);
				}

				// singlestroke single trail

				if (GlowPaintActivity.activeTool == 0) {
					// Tool 0 commits the whole path so far on each step. path is only moved, never
					// reset, so the full stroke is repainted in the current glow colour.
					drawCanvas.drawPath(path, glowPaint);
					drawCanvas.drawPath(path, linePaint);
					// Advances colorIndex with wrap-around: 5 becomes 6, and 6 (length - 1) goes
					// back to 0.
					if (colorIndex >= rainbowColors.length - 1)
						colorIndex = 0;
					else
						colorIndex++;
					glowPaint.setColor(rainbowColors[colorIndex]);
					glowPaint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));
					path.moveTo(lastX, lastY);

				}

				// singlestroke dual trail

				else if (GlowPaintActivity.activeTool == 1) {
					// Tool 1 keeps the core line cumulative but resets glowPath below. Each
					// segment's halo therefore keeps the colour it was drawn in.
					drawCanvas.drawPath(glowPath, glowPaint);
					drawCanvas.drawPath(path, linePaint);
					if (colorIndex >= rainbowColors.length - 1)
						colorIndex = 0;
					else
						colorIndex++;
					glowPaint.setColor(rainbowColors[colorIndex]);
					glowPaint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));
					glowPath.reset();
					glowPath.moveTo(lastX, lastY);

				}

				else if (GlowPaintActivity.activeTool == 2) {
					// Tool 2 commits the same way as tool 0 and differs only in how path was
					// extended above.
					drawCanvas.drawPath(path, glowPaint);
					drawCanvas.drawPath(path, linePaint);
					if (colorIndex >= rainbowColors.length - 1)
						colorIndex = 0;
					else
						colorIndex++;
					glowPaint.setColor(rainbowColors[colorIndex]);
					glowPaint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));
					path.moveTo(lastX, lastY);

				}

				else if (GlowPaintActivity.activeTool == 3) {
					// Tool 3 gives each segment its own glow colour like tool 1, while its core
					// path keeps growing.
					drawCanvas.drawPath(glowPath, glowPaint);
					drawCanvas.drawPath(path, linePaint);
					if (colorIndex >= rainbowColors.length - 1)
						colorIndex = 0;
					else
						colorIndex++;
					glowPaint.setColor(rainbowColors[colorIndex]);
					glowPaint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));
					path.moveTo(lastX, lastY);
					glowPath.reset();
					glowPath.moveTo(lastX, lastY);
				}

				// multistroke

				else if (GlowPaintActivity.activeTool == 5) {
					// Multistroke tools draw the core line first and the glow over it, the reverse
					// of tools 0 to 3.
					drawCanvas.drawPath(path, linePaint);
					drawCanvas.drawPath(path, glowPaint);
					if (colorIndex >= rainbowColors.length - 1)
						colorIndex = 0;
					else
						colorIndex++;
					glowPaint.setColor(rainbowColors[colorIndex]);
					// Tools 5 and 6 restart path at each step, so each segment keeps the colour it
					// was drawn in. They leave the mask filter alone, so it stays as rainbow or
					// rainbowEmboss set it.
					path.reset();
					path.moveTo(lastX, lastY);

				}
				else if (GlowPaintActivity.activeTool == 6) {
					drawCanvas.drawPath(path, linePaint);
					drawCanvas.drawPath(path, glowPaint);
					if (colorIndex >= rainbowColors.length - 1)
						colorIndex = 0;
					else
						colorIndex++;
					glowPaint.setColor(rainbowColors[colorIndex]);
					path.reset();
					path.moveTo(lastX, lastY);

				}

				else if (GlowPaintActivity.activeTool == 7) {
					// Tools 7 and 8 keep path whole and recolour linePaint as well as glowPaint.
					// Each step therefore repaints the full stroke so far in one new colour.
					drawCanvas.drawPath(path, linePaint);
					drawCanvas.drawPath(path, glowPaint);
					if (colorIndex >= rainbowColors.length - 1)
						colorIndex = 0;
					else
						colorIndex++;
					linePaint.setColor(rainbowColors[colorIndex]);
					glowPaint.setColor(rainbowColors[colorIndex]);
				}

				else if (GlowPaintActivity.activeTool == 8) {
					drawCanvas.drawPath(path, linePaint);
					drawCanvas.drawPath(path, glowPaint);
					if (colorIndex >= rainbowColors.length - 1)
						colorIndex = 0;
					else
						colorIndex++;
					linePaint.setColor(rainbowColors[colorIndex]);
					glowPaint.setColor(rainbowColors[colorIndex]);
				}

			}
			invalidate();
			break;
		default:
			break;
		}
		// Returning true keeps the view receiving the moves and the lift that follow each press.
		return true;

	}

	/**
	 * Rebuilds only glowPaint, with no mask filter and the Paint default colour. linePaint keeps
	 * its colour and any erase mode.
	 */
	public void rainbow(boolean on) {

		if (on) {

			glowPaint = new Paint();
			glowPaint.setAntiAlias(true);
			glowPaint.setDither(true);
			glowPaint.setStyle(Paint.Style.STROKE);
			glowPaint.setStrokeJoin(Paint.Join.ROUND);
			glowPaint.setStrokeCap(Paint.Cap.ROUND);
			glowPaint.setStrokeWidth(10);
		}
	}
	/**
	 * Restores both paints to the initPaints setup, dropping any erase mode or colour left on
	 * them.
	 */
	public void rainbowGlow(boolean on) {

		if (on) {
			linePaint = new Paint();
			linePaint.setAntiAlias(true);
			linePaint.setDither(true);
			linePaint.setStyle(Paint.Style.STROKE);
			linePaint.setStrokeJoin(Paint.Join.ROUND);
			linePaint.setStrokeCap(Paint.Cap.ROUND);
			linePaint.setStrokeWidth(5);
			linePaint.setColor(Color.WHITE);

			glowPaint = new Paint();
			glowPaint.setAntiAlias(true);
			glowPaint.setDither(true);
			glowPaint.setStyle(Paint.Style.STROKE);
			glowPaint.setStrokeJoin(Paint.Join.ROUND);
			glowPaint.setStrokeCap(Paint.Cap.ROUND);
			glowPaint.setStrokeWidth(10);
			glowPaint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));
		}
	}
	/**
	 * Same rebuild as rainbowGlow.
	 */
	public void rainbowGlowdots(boolean on) {

		if (on) {
			linePaint = new Paint();
			linePaint.setAntiAlias(true);
			linePaint.setDither(true);
			linePaint.setStyle(Paint.Style.STROKE);
			linePaint.setStrokeJoin(Paint.Join.ROUND);
			linePaint.setStrokeCap(Paint.Cap.ROUND);
			linePaint.setStrokeWidth(5);
			linePaint.setColor(Color.WHITE);

			glowPaint = new Paint();
			glowPaint.setAntiAlias(true);
			glowPaint.setDither(true);
			glowPaint.setStyle(Paint.Style.STROKE);
			glowPaint.setStrokeJoin(Paint.Join.ROUND);
			glowPaint.setStrokeCap(Paint.Cap.ROUND);
			glowPaint.setStrokeWidth(10);
			glowPaint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));
		}
	}
	/**
	 * Rebuilds only glowPaint with the emboss filter, so linePaint keeps whatever state it had.
	 */
	public void rainbowEmboss(boolean on) {

		if (on) {

			glowPaint = new Paint();
			glowPaint.setAntiAlias(true);
			glowPaint.setDither(true);
			glowPaint.setStyle(Paint.Style.STROKE);
			glowPaint.setStrokeJoin(Paint.Join.ROUND);
			glowPaint.setStrokeCap(Paint.Cap.ROUND);
			glowPaint.setStrokeWidth(10);
			glowPaint.setMaskFilter(embossFilter);
		}
	}
	/**
	 * Same rebuild as rainbowGlow.
	 */
	public void singleGlow(boolean on) {

		if (on) {
			linePaint = new Paint();
			linePaint.setAntiAlias(true);
			linePaint.setDither(true);
			linePaint.setStyle(Paint.Style.STROKE);
			linePaint.setStrokeJoin(Paint.Join.ROUND);
			linePaint.setStrokeCap(Paint.Cap.ROUND);
			linePaint.setStrokeWidth(5);
			linePaint.setColor(Color.WHITE);

			glowPaint = new Paint();
			glowPaint.setAntiAlias(true);
			glowPaint.setDither(true);
			glowPaint.setStyle(Paint.Style.STROKE);
			glowPaint.setStrokeJoin(Paint.Join.ROUND);
			glowPaint.setStrokeCap(Paint.Cap.ROUND);
			glowPaint.setStrokeWidth(10);
			glowPaint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));
		}
	}
	/**
	 * With on true, this is the same rebuild as singleGlow. With false, only glowPaint is
	 * replaced, by an unblurred one like the one flash builds.
	 */
	public void singleGlowdots(boolean on) {

		if (on) {
			linePaint = new Paint();
			linePaint.setAntiAlias(true);
			linePaint.setDither(true);
			linePaint.setStyle(Paint.Style.STROKE);
			linePaint.setStrokeJoin(Paint.Join.ROUND);
			linePaint.setStrokeCap(Paint.Cap.ROUND);
			linePaint.setStrokeWidth(5);
			linePaint.setColor(Color.WHITE);

			glowPaint = new Paint();
			glowPaint.setAntiAlias(true);
			glowPaint.setDither(true);
			glowPaint.setStyle(Paint.Style.STROKE);
			glowPaint.setStrokeJoin(Paint.Join.ROUND);
			glowPaint.setStrokeCap(Paint.Cap.ROUND);
			glowPaint.setStrokeWidth(10);
			glowPaint.setMaskFilter(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));
		}else {
			glowPaint = new Paint();
			glowPaint.setAntiAlias(true);
			glowPaint.setDither(true);
			glowPaint.setStyle(Paint.Style.STROKE);
			glowPaint.setStrokeJoin(Paint.Join.ROUND);
			glowPaint.setStrokeCap(Paint.Cap.ROUND);
			glowPaint.setStrokeWidth(10);
			
		}
	}

}
