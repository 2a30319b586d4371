/*
 * Runs a live wallpaper that draws an off-screen Android view tree onto the wallpaper surface by
 * hand, placing views with explicit pixel rectangles and drawing the container into a locked
 * canvas. In preview mode the engine shows a Lottie animation with a title and description,
 * advancing one animation frame per draw and reposting itself every millisecond while visible.
 * Otherwise it paints the system wallpaper with a boost icon at the right edge. Dragging moves the
 * icon up and down, and a tap starts a roughly one-second slide-and-spin animation, ticked every
 * 10 ms, that runs a click action near its end. Views built in onCreate get their positions only
 * in onSurfaceChanged, and the touch and animation code share the click flags, rectangles and
 * counters kept as engine fields.
 */
package com.torteren.cleaner.screen.quick_boost

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.service.wallpaper.WallpaperService
import android.view.Gravity
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.meltato.android.sdk.model.dto.CommonAdsAction
import com.torteren.cleaner.R
import com.torteren.cleaner.base.LoggerUtil
import com.torteren.cleaner.selmevio.utilts.DupUtils
import com.torteren.cleaner.utils.Utils
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Wallpaper service whose only work here is handing out MyWallpaperEngine instances.
 */
class MyWallpaperService: WallpaperService() {
    /**
     * Engine that owns the view tree, the surface drawing and all touch and animation state for
     * one wallpaper instance.
     */
    inner class MyWallpaperEngine: Engine() {
        /**
         * All three handlers post to the main looper, so the draw loop, the click ticks and the
         * end fallback run on the main thread one after another.
         */
        private val handler = Handler(Looper.getMainLooper())
        private val handlerAnimationClick = Handler(Looper.getMainLooper())
        private val handlerEndAnimate = Handler(Looper.getMainLooper())
        private val drawRunner = Runnable { draw() }
        private val drawAnimationClick = Runnable { drawAnimationClick() }
        /**
         * Read once when the engine is built, and 0 if the context or resources are null. It
         * shifts the resting boost icon right so that part of it sits past the screen edge.
         */
        val mMargin12 = applicationContext?.resources?.getDimensionPixelOffset(R.dimen._12sdp) ?: 0
        /**
         * Surface height in pixels, written by onSurfaceChanged and 0 until then; the touch test
         * and the end-of-animation layout read it, as they do width.
         */
        var height = 0
        private var width = 0
        /**
         * Icon size in pixels, set from a resource only in the non-preview branch of onCreate;
         * every icon, hit box and slide limit is scaled from it.
         */
        var mMargin48 = 0
        var mContainerView : RelativeLayout? = null
        var mClickContainerView : RelativeLayout? = null
        var mMargin24 = 0
        private var visible = true
        /**
         * These views are created with the engine. Before anything is added to the container, the
         * preview branch replaces the Lottie view and both texts, and the other branch replaces
         * the two icons.
         */
        var lottieAnimationView = LottieAnimationView(applicationContext)
        var textTitle = TextView(applicationContext)
        var textDes = TextView(applicationContext)

        var iconBoost = ImageView(applicationContext)
        var iconBoostClick = ImageView(applicationContext)
        var textDesClick = TextView(applicationContext)

        override fun onCreate(surfaceHolder: SurfaceHolder?) {
            super.onCreate(surfaceHolder)
            // Starts the draw loop at once; draw renders only in preview mode, so in the other
            // mode this post draws nothing.
            handler.post(drawRunner)
            mContainerView = RelativeLayout(applicationContext).apply {
                setAddStatesFromChildren(true)
            }
            mContainerView?.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT)
            mContainerView?.gravity = Gravity.CENTER
            if (isPreview) {
                lottieAnimationView = LottieAnimationView(applicationContext)
                textTitle = TextView(applicationContext)
                textDes = TextView(applicationContext)
                textTitle.setTextSize(20f)
                textDes.setTextSize(14f)
                textDes.maxLines = 3
                textDes.isSingleLine = false
                mContainerView?.setBackgroundResource(R.drawable.bg_gradien_quick_boost)
                lottieAnimationView.setAnimation("quick_boost.json")
                textTitle.text = Utils.getStringRes(applicationContext, R.string.txt_quick_boost_title)
                textTitle.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_white))
                textTitle.setTypeface(Typeface.DEFAULT_BOLD)
                textDes.text = Utils.getStringRes(applicationContext, R.string.txt_quick_boost_des)
                textDes.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_white))
                val layoutParams = RelativeLayout.LayoutParams(width, RelativeLayout.LayoutParams.WRAP_CONTENT)
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                layoutParams.setMargins(mMargin24, 0, mMargin24, 0)
                textTitle.layoutParams = layoutParams
                textDes.layoutParams = layoutParams
                textDes.gravity = Gravity.CENTER
                textTitle.gravity = Gravity.CENTER
                surfaceHolder?.setFormat(PixelFormat.RGBA_8888)
                val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                mContainerView?.addView(textTitle)
                mContainerView?.addView(textDes)
                // Added last, the Lottie view is drawn above the two texts; the texts get their
                // real positions later in onSurfaceChanged.
                mContainerView?.addView(lottieAnimationView, params)
                mContainerView?.invalidate()
                mMargin24 = applicationContext?.resources?.getDimensionPixelOffset(R.dimen._24sdp) ?: 0
            } else if(!DupUtils.isPermissionStorageDisable(applicationContext)) {
                try {
                    // Uses the context's current system wallpaper drawable as the background; any
                    // failure is ignored and leaves the container without one.
                    mContainerView?.background = this@MyWallpaperService.wallpaper
                }catch (e : Throwable){

                }
                iconBoost = ImageView(applicationContext)
                iconBoostClick = ImageView(applicationContext)
                textDesClick.setTextSize(12f)
                textDesClick.setTypeface(Typeface.DEFAULT_BOLD)
                textDesClick.setTextColor(ContextCompat.getColor(applicationContext, R.color.color_white))
                textDes.layoutParams = RelativeLayout.LayoutParams(mMargin48 * 2, RelativeLayout.LayoutParams.WRAP_CONTENT)
                textDesClick.text = Utils.getStringRes(applicationContext, R.string.txt_quick_boost)
                mClickContainerView = RelativeLayout(applicationContext)
                iconBoost.setImageResource(R.drawable.icon_quick_boost_home)
                // The resting icon is slightly transparent and the fan image fully hidden;
                // drawAnimationClick raises both to 1 and handleEndAnimate restores these values.
                iconBoost.alpha = 0.8f
                iconBoostClick.alpha = 0f
                iconBoostClick.setImageResource(R.drawable.icon_quick_boost_home_fan)
                mMargin48 = applicationContext?.resources?.getDimensionPixelOffset(R.dimen._48sdp) ?: 0
                mClickContainerView?.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                mClickContainerView?.setBackgroundResource(R.drawable.background_click_quick_boost)
                mClickContainerView?.visibility = View.GONE
                // Children draw in the order added: the click pill at the back, then the fan, the
                // boost icon and the label on top. The pill is two icons wide and a tenth taller
                // than one, for example 288 by 158 px when mMargin48 is 144.
                mContainerView?.addView(mClickContainerView, RelativeLayout.LayoutParams(mMargin48 * 2,mMargin48 + mMargin48/10))
                mContainerView?.addView(iconBoostClick, RelativeLayout.LayoutParams(mMargin48,mMargin48))
                mContainerView?.addView(iconBoost, RelativeLayout.LayoutParams(mMargin48,mMargin48))
                mContainerView?.addView(textDesClick)
                mContainerView?.invalidate()
            }
        }

        /**
         * Hiding stops both the draw loop and the click ticks but leaves the 4000 ms end fallback
         * queued, so an interrupted click animation is finished later by handleEndAnimate.
         */
        override fun onVisibilityChanged(visible: Boolean) {
            this.visible = visible
            if (visible) {
                handler.post(drawRunner)
            } else {
                handler.removeCallbacks(drawRunner)
                handlerAnimationClick.removeCallbacks(drawAnimationClick)
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            // Clearing visible stops a tick that is already running from reposting itself.
            this.visible = false
            handler.removeCallbacks(drawRunner)
            handlerAnimationClick.removeCallbacks(drawAnimationClick)
        }

        @SuppressLint("WrongCall")
        override fun onSurfaceChanged(
            holder: SurfaceHolder,
            format: Int,
            width: Int,
            height: Int
        ) {
            // Sizes are stored first because the layouts below and the later touch and animation
            // code read these fields.
            this.width = width
            this.height = height
            super.onSurfaceChanged(holder, format, width, height)
            if (isPreview){
                mContainerView?.layout(0, 0, width, height)
                // The Lottie band starts at height/6.7 and is height/2.7 tall. For a 2000 px
                // surface that is 299 (298.5 rounded) down to 299 + 741 = 1040. The title then
                // sits from 1040 + 2·mMargin24 to 1040 + 3·mMargin24, with the description a
                // quarter margin below it.
                lottieAnimationView.layout(0, (height / 6.7).roundToInt(), width, (height / 2.7).roundToInt() + (height / 6.7).roundToInt())
                textTitle.layout(mMargin24,(height / 6.7).roundToInt() + (height / 2.7).roundToInt() + mMargin24*2, width - mMargin24, (height / 6.7).roundToInt() + (height / 2.7).roundToInt() + mMargin24*3)
                textDes.layout(mMargin24,(height / 6.7).roundToInt() + (height / 2.7).roundToInt() + mMargin24*3 + mMargin24/4, width - mMargin24, (height / 6.7).roundToInt() + (height / 2.7).roundToInt() + mMargin24*3 + mMargin24/4 + mMargin24*2)
            } else {
                // This mode has no continuous loop, so one static frame is drawn here: the canvas
                // is locked before the layout and posted after the container draws.
                val canvas : Canvas? = surfaceHolder?.lockCanvas()
                mContainerView?.layout(0, 0, width, height)
                // The resting icon square is the right-most mMargin48 pixels, starting at half the
                // height. For a 1080 by 2000 surface with mMargin48 = 144 it is (936, 1000, 1080,
                // 1144). Only this method sets it, and every click animation starts from it.
                mCurrentIconRect = Rect(width - mMargin48,height / 2,width,mMargin48 + height / 2)
                // The boost icon is shifted right by mMargin12, so that many of its pixels fall
                // past the right edge, while the fan icon under it stays fully on screen.
                iconBoost.layout(width - mMargin48 + mMargin12, height / 2, width + mMargin12, mMargin48 + height / 2)
                iconBoostClick.layout(width - mMargin48, height / 2, width, mMargin48 + height / 2)
                // The pill overhangs the icon square by a twentieth of an icon above and below.
                mClickContainerView?.layout(width - mMargin48, height / 2 - mMargin48 / 20, width, mMargin48 + height / 2 + mMargin48 / 20)
                // measure(0, 0) is an unspecified spec, which gives the label its natural height;
                // the label and its rectangle are then centred vertically on the icon square.
                textDesClick.measure(0,0)
                mCurrentTextClickRect =  Rect(width - mMargin48,height / 2 + mMargin48 / 2 - textDesClick.measuredHeight / 2, width, height / 2 + mMargin48 / 2 + textDesClick.measuredHeight / 2)
                textDesClick.layout(
                    mCurrentIconRect.left,
                    height / 2 + mMargin48 / 2 - textDesClick.measuredHeight / 2,
                    mCurrentIconRect.right,
                    height / 2 + mMargin48 / 2 + textDesClick.measuredHeight / 2
                )
                // The label stays hidden until a click tick makes it visible.
                textDesClick.visibility = View.INVISIBLE
                try {
                    // A null canvas is skipped, and any exception from drawing or posting is
                    // swallowed, so that frame is simply lost.
                    canvas?.let { mContainerView?.draw(it) }
                    surfaceHolder?.unlockCanvasAndPost(canvas)
                }catch (e : Throwable){

                }
            }
        }

        override fun onSurfaceCreated(holder: SurfaceHolder?) {
            super.onSurfaceCreated(holder)
        }


        private fun draw(){
            if (isPreview) {
                // The preview frame is drawn between save and restore, so canvas state does not
                // carry over to the next frame.
                val canvas: Canvas? = surfaceHolder?.lockCanvas()
                canvas?.save()

                // Increase the frame number but reset it to 0 if it exceeds max
                val newFrame = lottieAnimationView.frame + 1
                val frameToSet = if (newFrame > lottieAnimationView.maxFrame) 0 else newFrame

                lottieAnimationView.setFrame(frameToSet)
                // Keeps the click pill out of preview frames.
                mClickContainerView?.visibility = View.GONE
                try {
                    canvas?.let { mContainerView?.draw(it) }
                    canvas?.restore()
                    surfaceHolder?.unlockCanvasAndPost(canvas)
                } catch (e: Throwable) {
                }
                // Removing first leaves a single pending draw even when onVisibilityChanged has
                // posted one too; the 1 ms delay reposts the preview almost at once while it stays
                // visible.
                handler.removeCallbacks(drawRunner)
                if (visible) {
                    handler.postDelayed(drawRunner, 1)
                }
            }

        }
        /**
         * True from the first click tick until handleEndAnimate runs; onTouchEvent ignores every
         * touch in the meantime.
         */
        var isClick = false
        var oldAction = MotionEvent.ACTION_DOWN
        /**
         * Counts move events since the last down or other non-move, non-up event; more than 5
         * turns a release into a drag instead of a tap.
         */
        var moveTime = 0


        var topIconBoost = 0
        var bottomIconBoost = 0
        override fun onTouchEvent(event: MotionEvent) {
            super.onTouchEvent(event)
            if (isClick) return
            val xEvent = event.x
            val yEvent = event.y.toInt()
            iconBoost.getLocationInWindow(intArrayOf(0,0))
            // The hit box follows the icon's current position: a quarter icon wider on each side,
            // and from one icon above its top to two icons below it. The last two limits keep the
            // finger at least one icon away from the top and bottom, so the dragged icon stays on
            // screen. With the icon at y = 1000 and mMargin48 = 144, y must lie between 856 and
            // 1288.
            if (xEvent >= iconBoost.x - mMargin48 / 4 && xEvent <= iconBoost.x + mMargin48 + mMargin48 / 4
                && yEvent >= iconBoost.y - mMargin48 && yEvent <= iconBoost.y + mMargin48 + mMargin48
                && yEvent > mMargin48 && yEvent < height - mMargin48) {
                if ( event.action == MotionEvent.ACTION_MOVE){
                    var canvas : Canvas? = null
                    try {
                        canvas = surfaceHolder?.lockCanvas()
                        canvas?.apply {
                            // Only the vertical position follows the finger: the icon is centred
                            // on the touch y, keeps its edge offset, and the frame is drawn right
                            // away.
                            iconBoost.layout(this@MyWallpaperEngine.width - mMargin48 + mMargin12, yEvent - mMargin48 / 2, this@MyWallpaperEngine.width + mMargin12, yEvent + mMargin48 / 2)
                            mContainerView?.draw(canvas)
                        }
                    }finally {
                        // The canvas is unlocked only if it was actually obtained, even when
                        // layout or drawing throws.
                        if (canvas != null) {
                            surfaceHolder?.unlockCanvasAndPost(canvas);
                        }
                    }
                    oldAction = MotionEvent.ACTION_MOVE
                    moveTime++
                    LoggerUtil.d("alexAction,is move")
                }else{
                    if (event.action == MotionEvent.ACTION_UP){
                        // A release after a drag ends here without starting the animation; the
                        // count is reset by the next down event through the branch below.
                        if (moveTime > 5) return
                        drawAnimationClick()
                        LoggerUtil.d("alexAction,is draw")
                    }
                    // Down and any other event that is neither move nor up resets the drag count.
                    moveTime = 0
                    LoggerUtil.d("alexAction1,${event.action},s=" + abs(iconBoost.y - yEvent ))
                }
            }
        }

        /**
         * Ends a click animation from the 1000 ms tick or from the 4000 ms fallback. It runs the
         * action if that has not happened yet, resets the counters, puts both icons back at half
         * height even after a drag, hides the pill and label, draws one frame and then accepts
         * touches again.
         */
        private fun handleEndAnimate(){
            mClickAction?.action?.invoke()
            mClickAction = null
            currentClickAnimationTime = 0
            mRotateDegree = 0f
            mClickTranslateX = 0
            handlerAnimationClick.removeCallbacks(drawAnimationClick)
            val canvas: Canvas? = surfaceHolder?.lockCanvas()
            textDesClick.visibility = View.INVISIBLE
            iconBoost.alpha = 0.8f
            iconBoostClick.alpha = 0f
            iconBoost.layout(width - mMargin48 + mMargin12, height / 2, width + mMargin12, mMargin48 + height / 2)
            iconBoostClick.layout(width - mMargin48, height / 2, width, mMargin48 + height / 2)
            mClickContainerView?.visibility = View.GONE
            try {
                canvas?.let { mContainerView?.draw(it) }
                surfaceHolder?.unlockCanvasAndPost(canvas)
            } catch (ignored: Throwable) {
            }
            isResize = false
            isClick = false
        }

        private val runnableEndAnimate = Runnable { handleEndAnimate() }
        /**
         * One animation tick, first called directly by a tap and then every 10 ms through
         * handlerAnimationClick.
         */
        private fun drawAnimationClick(){
            isClick = true
            // The fallback is pushed back on every tick, so it fires 4000 ms after the latest
            // tick, which only happens if the ticks stop.
            handlerEndAnimate.removeCallbacks(runnableEndAnimate)
            iconBoost.alpha = 1f
            iconBoostClick.alpha = 1f
            handlerEndAnimate.postDelayed(runnableEndAnimate, 4000)
            // At 10 ms per tick, the tick that sees 900 (the 91st) runs the action, and the one
            // that sees 1000 (the 101st) ends the animation about one second after the tap.
            if (currentClickAnimationTime >= 1000) {
                handleEndAnimate()
                return
            }
            if (currentClickAnimationTime >= 900){
                mClickAction?.action?.invoke()
                mClickAction = null
            }
            // The action is created only on the first tick. It opens phone boost in this app, as a
            // new task because it is started from a service.
            if (currentClickAnimationTime == 0){
                mClickAction = CommonAdsAction(DrawAnimationClickAction(this@MyWallpaperService))
            }
            // In preview only the flags, the alpha changes and the fallback above take effect;
            // nothing is drawn or reposted, so the 4000 ms fallback ends it.
            if (!isPreview){
                currentClickAnimationTime += 10
                mRotateDegree += 20
                // The slide grows 20 px per tick until it reaches mMargin48 and can pass it by up
                // to 19 px; with mMargin48 = 144 it stops at 160 after 8 ticks. The spin adds 20
                // degrees on every tick with no cap until the reset.
                if (mClickTranslateX < mMargin48) mClickTranslateX += 20
                val canvas: Canvas? = surfaceHolder?.lockCanvas()
                canvas?.save()
                iconBoostClick.layout(mCurrentIconRect.left - mClickTranslateX, mCurrentIconRect.top,mCurrentIconRect.right - mClickTranslateX, mCurrentIconRect.bottom)
                // During the slide the boost icon is shrunk by a sixth of an icon on every side.
                val __Margin = mMargin48 / 6
                iconBoost.layout(mCurrentIconRect.left + __Margin - mClickTranslateX, mCurrentIconRect.top + __Margin, mCurrentIconRect.right - __Margin - mClickTranslateX, mCurrentIconRect.bottom - __Margin)
                // The pill stretches from the icon's left edge to mMargin48 + __Margin beyond its
                // right edge, and the label is shifted by the same amount, so it sits right of the
                // icons inside the pill as everything slides left.
                mClickContainerView?.layout(mCurrentIconRect.left - mClickTranslateX, mCurrentIconRect.top,mCurrentIconRect.right + mMargin48 + __Margin - mClickTranslateX, mCurrentIconRect.bottom)
                textDesClick.layout(mCurrentTextClickRect.left + mMargin48 + __Margin - mClickTranslateX, mCurrentTextClickRect.top,mCurrentTextClickRect.right + mMargin48 + __Margin - mClickTranslateX, mCurrentTextClickRect.bottom)
                mClickContainerView?.visibility = View.VISIBLE
                textDesClick.visibility = View.VISIBLE
                iconBoostClick.rotation = mRotateDegree
                isResize = true
                try {
                    canvas?.let { mContainerView?.draw(it) }
                    canvas?.restore()
                    surfaceHolder?.unlockCanvasAndPost(canvas)
                } catch (e: Throwable) {
                }
                // The next tick is queued only while visible; otherwise the fallback finishes the
                // animation.
                handlerAnimationClick.removeCallbacks(drawAnimationClick)
                if (visible) {
                    handlerAnimationClick.postDelayed(drawAnimationClick, 10)
                }
            }
        }
        /**
         * Elapsed click time in ms, advanced by 10 on each non-preview tick and set back to 0 by
         * handleEndAnimate.
         */
        var currentClickAnimationTime = 0
        var mRotateDegree = 0f
        /**
         * The resting icon and label rectangles are set only in onSurfaceChanged, and the click
         * animation lays out relative to them.
         */
        var mCurrentIconRect = Rect()
        var mCurrentTextClickRect = Rect()
        var isResize = false
        /**
         * Created on the first tick and set to null after it is invoked, either at the 900 ms tick
         * or in handleEndAnimate.
         */
        var mClickAction: CommonAdsAction? = null
        var mClickTranslateX = 0

    }

    /**
     * Each call returns a new engine with its own views, handlers and click state.
     */
    override fun onCreateEngine(): Engine {
        return MyWallpaperEngine()
    }

}
