/*
 * Text view that can draw an outline around its text. When an outline width is set, onDraw draws
 * the text twice: first filled in the current color, then stroked in the outline color. Both
 * values come from styled attributes.
 */
package com.zalvirio.truck.ui.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.support.v4.content.res.ResourcesCompat
import android.util.AttributeSet
import android.widget.TextView

import com.truck.driving.simulator.skins.R

class OutlineTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    /**
     * Falls back to the current text color when the attribute is missing, and stays 0 when no
     * attrs are given.
     */
    private var outlineColor = 0
    /**
     * Outline width in pixels; any value of 0 or less skips the outline pass in onDraw.
     */
    private var outlineWidth = 0

    init {
        attrs?.let {

            context.obtainStyledAttributes(attrs, R.styleable.OutlineTextView)
                    .apply {

                        // Retrieve styling attributes: the outline color and its width
                        outlineColor = getColor(
                                R.styleable.OutlineTextView_color,
                                currentTextColor
                        )
                        outlineWidth = getDimensionPixelSize(
                                R.styleable.OutlineTextView_width,
                                0
                        )

                        // Cleanup
                        recycle()

                    }
        }

        // In a restricted context no font is loaded and the typeface is set to null.
        typeface = if (context.isRestricted) null
        else ResourcesCompat.getFont(context, R.font.font_astro)

    }

    override fun onDraw(canvas: Canvas) {
        if (outlineWidth > 0) {

            // Draw foreground without any stroke
            paint.style = Paint.Style.FILL
            super.onDraw(canvas)

            // Save current text color
            val foregroundColor = currentTextColor

            // Draw stroke and text background
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = outlineWidth.toFloat()
            // This also changes currentTextColor, which is why foregroundColor is saved beforehand
            // and restored afterwards.
            setTextColor(outlineColor)
            super.onDraw(canvas)

            // Restore text color
            setTextColor(foregroundColor)

        } else {

            // Superclass draw if there's no defined stroke
            super.onDraw(canvas)

        }
    }

}
