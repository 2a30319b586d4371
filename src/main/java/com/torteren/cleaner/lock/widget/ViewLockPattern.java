/*
 * Turns one touch stroke over a 3x3 grid into an ordered list of cells and draws it. onTouchEvent
 * maps each touch point to a cell through detectCell, which relies on the padding-aware geometry
 * of squareWidth, squareHeight and the centre helpers. addCell records the cell in both mPattern
 * and mPatternDrawLookup and notifies the listener, and onDraw paints only from those two fields.
 * For one stroke the listener hears onPatternCleared on touch-down, then onPatternStart once, then
 * onPatternCellAdded for each dot, and finally onPatternDetected on lift. The caller may set
 * DisplayMode.Wrong after checking the pattern; the next stroke resets it to Correct.
 */
package com.torteren.cleaner.lock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A 3x3 grid of dots on which the app-lock pattern is drawn with one stroke. Each dot touched is
 * added once; lifting the finger reports the pattern to the listener.
 */
public class ViewLockPattern extends View {

    /**
     * One dot of the grid. The nine cells are shared instances, so patterns compare by identity
     * as well as by value.
     */
    public static final class Cell {
        private static final Cell[][] sCells = new Cell[3][3];

        static {
            for (int i = 0; i < 3; i++) {
                for (int j = 0; j < 3; j++) {
                    sCells[i][j] = new Cell(i, j);
                }
            }
        }

        private final int row;
        private final int column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        /**
         * Returns the shared instance, so the same dot is always the same object. Row and column
         * must lie in 0..2, or the array access throws ArrayIndexOutOfBoundsException.
         */
        public static Cell of(int row, int column) {
            return sCells[row][column];
        }

        @Override
        public String toString() {
            return "(row=" + row + ",clmn=" + column + ")";
        }
    }

    /**
     * Correct draws the pattern in the normal colour, Wrong in the error colour.
     */
    public enum DisplayMode {
        Correct, Wrong
    }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<Cell> pattern);

        void onPatternDetected(List<Cell> pattern);
    }

    /**
     * Holds the cells in the order they were touched. The capacity is 9 because each dot can be
     * added at most once.
     */
    private final ArrayList<Cell> mPattern = new ArrayList<>(9);
    /**
     * True where a dot is already in mPattern. detectCell reads it to refuse repeats and onDraw
     * reads it to colour dots, so it must change together with mPattern, as addCell and
     * resetPattern do.
     */
    private final boolean[][] mPatternDrawLookup = new boolean[3][3];
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternListener mOnPatternListener;
    private DisplayMode mPatternDisplayMode = DisplayMode.Correct;
    private boolean mInputEnabled = true;
    private boolean mTactileFeedbackEnabled = false;
    /**
     * True from the first dot hit until the finger lifts or the gesture is cancelled. It gates
     * onPatternDetected and the loose line to the finger.
     */
    private boolean mPatternInProgress = false;
    /**
     * The latest touch point, where the loose line from the last dot ends. It is -1 only before
     * the first touch.
     */
    private float mInProgressX = -1;
    private float mInProgressY = -1;

    public ViewLockPattern(Context context) {
        this(context, null);
    }

    public ViewLockPattern(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // The path paint only strokes lines. Round caps and joins smooth the line ends and the
        // bends where segments meet at a dot.
        mPathPaint.setStyle(Paint.Style.STROKE);
        mPathPaint.setStrokeCap(Paint.Cap.ROUND);
        mPathPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setOnPatternListener(OnPatternListener onPatternListener) {
        mOnPatternListener = onPatternListener;
    }

    public DisplayMode getDisplayMode() {
        return mPatternDisplayMode;
    }

    /**
     * Callers set Wrong after checking a detected pattern. The next ACTION_DOWN or clearPattern
     * switches it back to Correct through resetPattern.
     */
    public void setDisplayMode(DisplayMode displayMode) {
        mPatternDisplayMode = displayMode;
        invalidate();
    }

    public boolean isTactileFeedbackEnabled() {
        return mTactileFeedbackEnabled;
    }

    public void setTactileFeedbackEnabled(boolean tactileFeedbackEnabled) {
        // This flag is read only in addCell, which gives one haptic tick per newly added dot while
        // it is true.
        mTactileFeedbackEnabled = tactileFeedbackEnabled;
    }

    public List<Cell> getPattern() {
        // The list is copied first and then wrapped read-only, so a listener holding it never sees
        // later touches change it.
        return Collections.unmodifiableList(new ArrayList<>(mPattern));
    }

    public void clearPattern() {
        // Unlike ACTION_CANCEL, this does not call onPatternCleared and leaves mPatternInProgress
        // as it is.
        resetPattern();
    }

    public void enableInput() {
        mInputEnabled = true;
    }

    public void disableInput() {
        // Input is checked only at the top of onTouchEvent. The drawn pattern stays on screen
        // while input is off, and a stroke under way stops receiving events.
        mInputEnabled = false;
    }

    private void resetPattern() {
        mPattern.clear();
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                mPatternDrawLookup[i][j] = false;
            }
        }
        // Every fresh pattern starts in Correct, which removes any Wrong colouring left from the
        // previous attempt.
        mPatternDisplayMode = DisplayMode.Correct;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The grid is square, so the shorter side decides both.
        int side = Math.min(getMeasuredWidth(), getMeasuredHeight());
        // For example, a 1080x1500 measurement becomes 1080x1080.
        setMeasuredDimension(side, side);
    }

    private float squareWidth() {
        // Gives the width of one of three columns after padding. For example, width 900 with 30
        // padding on each side gives (900 - 60) / 3 = 280.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 3f;
    }

    private float squareHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    private float centerXForColumn(int column) {
        // The centre is the left padding, plus the whole squares before the column, plus half a
        // square. With the numbers above, column 1 gives 30 + 280 + 140 = 450.
        return getPaddingLeft() + column * squareWidth() + squareWidth() / 2f;
    }

    private float centerYForRow(int row) {
        return getPaddingTop() + row * squareHeight() + squareHeight() / 2f;
    }

    /**
     * A touch counts for a dot when it lands within a third of the dot's square from its centre.
     */
    private Cell detectCell(float x, float y) {
        // With 280-pixel squares the radius is about 93.3, so a touch between dots matches none of
        // them. Neighbouring circles never overlap, because the radius is a third of the spacing,
        // so at most one dot can match.
        float hitRadius = Math.min(squareWidth(), squareHeight()) / 3f;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                float dx = x - centerXForColumn(column);
                float dy = y - centerYForRow(row);
                // Comparing squared distances avoids a square root.
                if (dx * dx + dy * dy <= hitRadius * hitRadius) {
                    // A dot already in the pattern yields null, so the stroke can pass back over
                    // it without adding it twice.
                    return mPatternDrawLookup[row][column] ? null : Cell.of(row, column);
                }
            }
        }
        return null;
    }

    private void addCell(Cell cell) {
        // The lookup is marked before the cell is appended so the two stay in step. The listener
        // then gets a snapshot that already includes this dot.
        mPatternDrawLookup[cell.getRow()][cell.getColumn()] = true;
        mPattern.add(cell);
        if (mTactileFeedbackEnabled) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
        if (mOnPatternListener != null) {
            mOnPatternListener.onPatternCellAdded(getPattern());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the event go elsewhere, and the stroke state is left untouched.
        if (!mInputEnabled || !isEnabled()) {
            return false;
        }
        final float x = event.getX();
        final float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new stroke always starts from an empty grid.
                resetPattern();
                // onPatternCleared fires on every touch-down, even when the finger lands between
                // dots.
                if (mOnPatternListener != null) {
                    mOnPatternListener.onPatternCleared();
                }
                Cell first = detectCell(x, y);
                // A touch-down between dots still tracks the finger. The pattern then begins at
                // the first dot reached during ACTION_MOVE.
                if (first != null) {
                    mPatternInProgress = true;
                    if (mOnPatternListener != null) {
                        mOnPatternListener.onPatternStart();
                    }
                    // onPatternStart is reported before the stroke's first onPatternCellAdded.
                    addCell(first);
                }
                mInProgressX = x;
                mInProgressY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Each move event is tested only at its own point. At most one dot is added per
                // event, and dots crossed between two samples are not added.
                Cell hit = detectCell(x, y);
                if (hit != null) {
                    // The pattern starts here when the touch-down missed every dot.
                    if (!mPatternInProgress) {
                        mPatternInProgress = true;
                        if (mOnPatternListener != null) {
                            mOnPatternListener.onPatternStart();
                        }
                    }
                    addCell(hit);
                }
                mInProgressX = x;
                mInProgressY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // A stroke that never reached a dot reports nothing. mPattern is kept, so a
                // finished pattern stays drawn until the next touch-down or clearPattern.
                if (mPatternInProgress && !mPattern.isEmpty()) {
                    // The flag is cleared before the callback, so onDraw stops drawing the loose
                    // line to the finger.
                    mPatternInProgress = false;
                    if (mOnPatternListener != null) {
                        mOnPatternListener.onPatternDetected(getPattern());
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Cancel discards the stroke without onPatternDetected and, unlike ACTION_UP, also
                // clears what is drawn.
                mPatternInProgress = false;
                resetPattern();
                if (mOnPatternListener != null) {
                    mOnPatternListener.onPatternCleared();
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Pattern lines and dots in the pattern share this colour, which is red in Wrong mode.
        int lineColor = mPatternDisplayMode == DisplayMode.Wrong ? Color.RED : Color.rgb(0x3D, 0x7B, 0xF7);
        // The dot radius is a sixth of the square, half the hit radius. With 280-pixel squares,
        // dots get radius about 46.7 and lines are about 23.3 wide.
        float radius = Math.min(squareWidth(), squareHeight()) / 6f;
        mPathPaint.setColor(lineColor);
        mPathPaint.setStrokeWidth(radius / 2f);
        // The loop starts at 1 so each segment joins a dot to the one before it. A single dot
        // draws no segment.
        for (int i = 1; i < mPattern.size(); i++) {
            Cell from = mPattern.get(i - 1);
            Cell to = mPattern.get(i);
            canvas.drawLine(centerXForColumn(from.getColumn()), centerYForRow(from.getRow()),
                    centerXForColumn(to.getColumn()), centerYForRow(to.getRow()), mPathPaint);
        }
        // This line is drawn only while a stroke is under way, from the last dot to the latest
        // touch point.
        if (mPatternInProgress && !mPattern.isEmpty()) {
            Cell last = mPattern.get(mPattern.size() - 1);
            canvas.drawLine(centerXForColumn(last.getColumn()), centerYForRow(last.getRow()),
                    mInProgressX, mInProgressY, mPathPaint);
        }
        // Dots are drawn after the lines so they sit on top of them. Dots not in the pattern are
        // grey.
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                mDotPaint.setColor(mPatternDrawLookup[row][column] ? lineColor : Color.GRAY);
                canvas.drawCircle(centerXForColumn(column), centerYForRow(row), radius, mDotPaint);
            }
        }
    }
}
