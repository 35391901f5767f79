package com.rallalio.baselib.base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The bottom sheet base of the app's pickers; subclasses build their own dialog content.
 */
open class BaseBottomSheetDialog : BottomSheetDialogFragment()
