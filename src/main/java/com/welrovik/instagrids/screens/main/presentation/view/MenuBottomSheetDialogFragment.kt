/*
 * Bottom sheet dialog fragment with no behavior beyond its base class.
 */
package com.welrovik.instagrids.screens.main.presentation.view

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MenuBottomSheetDialogFragment : BottomSheetDialogFragment()
