/*
 * Base dialog fragment whose look is set by an immutable DialogConfig made with its Builder and
 * applied by show(config), which acts only once the dialog exists.
 */
package com.didi.sdk.tools.widgets.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment whose subclass applies a DialogConfig to its dialog with show(config).
 */
open class SimpleBaseDialogFragment : DialogFragment() {

    /**
     * Applies config to the dialog this fragment has already created; mode 2 drops the window
     * background and dimming, so the content draws the whole window.
     */
    fun show(config: DialogConfig) {
        // Set before the dialog check, so cancelability holds even when there is no dialog yet and
        // the rest is skipped.
        isCancelable = config.cancelable
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(config.canceledOnTouchOutside)
        val window = dialog.window ?: return
        window.setLayout(config.width, config.height)
        // Any other mode, including the default 0, keeps the theme's background and dimming.
        if (config.mode == 2) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setDimAmount(0f)
        }
    }

    /**
     * Private constructor: configs come only from the Builder, and their fields cannot change
     * after build.
     */
    class DialogConfig private constructor(
        val cancelable: Boolean,
        val canceledOnTouchOutside: Boolean,
        val width: Int,
        val height: Int,
        val mode: Int
    ) {
        /**
         * Defaults are cancelable, closed by an outside touch, wrap-content in both directions and
         * mode 0; each setter returns the builder for chaining.
         */
        class Builder {
            private var cancelable = true
            private var canceledOnTouchOutside = true
            private var width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            private var height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            private var mode = 0

            fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

            fun setCanceledOnTouchOutside(cancel: Boolean) = apply { canceledOnTouchOutside = cancel }

            fun setWidth(width: Int) = apply { this.width = width }

            fun setHeight(height: Int) = apply { this.height = height }

            fun setMode(mode: Int) = apply { this.mode = mode }

            fun build() = DialogConfig(cancelable, canceledOnTouchOutside, width, height, mode)
        }
    }
}
