/*
 * Screen that loads one image into the giant view with a grid line count and lets the user add
 * pictures from the gallery or camera, confirm or cancel each one, delete, and finish. Button
 * clicks only forward to GiantSquarePresenter. The presenter drives the screen back through the
 * GiantSquareView methods below, which toggle controls, open other screens or return results from
 * the giant view. Gallery and camera results arrive in onActivityResult and are handed to the
 * presenter. Back and up navigation also go to the presenter instead of closing the screen
 * directly.
 */
package com.welrovik.instagrids.screens.giant.presentation.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.welrovik.instagrids.R
import com.welrovik.instagrids.common.Constants
import com.welrovik.instagrids.common.presentation.base.BaseActivity
import com.welrovik.instagrids.databinding.ActivityGiantSquareBinding
import com.welrovik.instagrids.screens.gallery.presentation.view.GalleryActivity
import com.welrovik.instagrids.screens.giant.presentation.presenter.GiantSquarePresenter
import com.welrovik.instagrids.screens.giant.presentation.presenter.GiantSquareView
import com.welrovik.instagrids.screens.stickers.presentation.view.StickersActivity
import com.welrovik.instagrids.screens.subscription.presentation.view.SubscriptionActivity
import java.io.File
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class GiantSquareActivity : BaseActivity(), GiantSquareView {
    companion object {
        /**
         * These codes let onActivityResult tell a gallery result from a camera result.
         */
        const val REQUEST_CODE_GALLERY = 23
        const val REQUEST_CODE_CAMERA = 24

        const val TAG = "logd"
    }

    @InjectPresenter
    lateinit var presenter: GiantSquarePresenter

    @ProvidePresenter
    fun providePresenter(): GiantSquarePresenter {
        // Both values come from the launching intent. If there are no extras or no line count,
        // lines falls back to 1, and imagePath may be null.
        return GiantSquarePresenter(
            imagePath = intent?.extras?.getString(Constants.BUNDLE_IMAGE_PATH),
            lines = intent?.extras?.getInt(Constants.BUNDLE_IMAGE_LINES, 1) ?: 1,
            directoriesManager = applicationComponent.provideDirectoriesManager(),
            billingUseCase = applicationComponent.provideBillingUseCase()
        )
    }

    lateinit var binding: ActivityGiantSquareBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // getRootView reads binding, so binding is assigned here before anything else in the
        // activity can call it.
        binding = DataBindingUtil.setContentView<ActivityGiantSquareBinding>(
            this,
            R.layout.activity_giant_square
        )

        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)

        // None of these listeners change the UI themselves; the presenter decides which view
        // methods to call next.
        binding.gallery.setOnClickListener { presenter.onGallerySelected() }
        binding.camera.setOnClickListener { presenter.onCameraSelected() }
        binding.delete.setOnClickListener { presenter.onDeleteClicked() }
        binding.squareDone.setOnClickListener { presenter.applyCurrentSquare() }
        binding.squareCancel.setOnClickListener { presenter.removeCurrentSquare() }
        binding.done.setOnClickListener { presenter.onDonePressed() }
    }

    override fun getRootView(): View = binding.root

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation reuses the back handling, so the presenter decides what happens.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun injectComponent() {
        //no need to inject component here
    }

    override fun getActivityId(): Int {
        return -1
    }

    override fun deleteLastSquare() {
    }

    override fun loadImage(imagePath: String, lines: Int) {
        // The line count goes to the view before the Glide request starts, so it is already set
        // when the drawable arrives.
        binding.giant.lines = lines
        Glide.with(this)
            .load(imagePath)
            .apply(RequestOptions().encodeQuality(60).format(DecodeFormat.PREFER_RGB_565))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progressBar.visibility = View.GONE
                    // Returning false leaves Glide to deliver the result to binding.giant as
                    // usual; the listener only hides the progress bar.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progressBar.visibility = View.GONE
                    return false
                }
            })
            .into(binding.giant)
    }

    override fun onImageLoadingFailed() {
        // The dialog can't be cancelled, so the user must press the button. That button dismisses
        // the dialog and goes back through the presenter rather than retrying the load here.
        MaterialAlertDialogBuilder(this)
            .setMessage("Oops, image handling failed. Retry?")
            .setCancelable(false)
            .setPositiveButton(getString(R.string.retry)) { dialog, _ ->
                dialog.dismiss()
                onBackPressed()
            }
            .show()
    }

    override fun hideSquareControls() {
        binding.squareControls.visibility = View.GONE
    }

    override fun showSquareControls() {
        binding.squareControls.visibility = View.VISIBLE
    }

    override fun showActionControls() {
        binding.squareActions.visibility = View.VISIBLE
    }

    override fun hideActionControls() {
        binding.squareActions.visibility = View.GONE
    }

    override fun enableDeleteButton() {
        // The old filter is cleared before the new tint is set. Enabled uses white and disabled
        // uses grey, and both isEnabled and isClickable are switched together.
        binding.delete.clearColorFilter()
        binding.delete.setColorFilter(Color.WHITE)
        binding.delete.isEnabled = true
        binding.delete.isClickable = true
    }

    override fun disableDeleteButton() {
        binding.delete.clearColorFilter()
        binding.delete.setColorFilter(Color.parseColor("#FF8B8B8B"))
        binding.delete.isEnabled = false
        binding.delete.isClickable = false
    }

    override fun hideNavigationButtons() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setHomeButtonEnabled(false)
        binding.done.visibility = View.GONE
    }

    override fun showNavigationButtons() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        binding.done.visibility = View.VISIBLE
    }

    override fun openGallery() {
        startActivityForResult(Intent(this, GalleryActivity::class.java), REQUEST_CODE_GALLERY)
    }

    override fun openCamera(imageFile: File) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // resolveActivity returns null when no app can take the picture, and then the presenter is
        // told the capture failed.
        takePictureIntent.resolveActivity(packageManager)?.let {
            // The camera app writes into imageFile through a FileProvider URI. The authority built
            // from packageName must match the provider declared for the app, or getUriForFile
            // throws.
            takePictureIntent.putExtra(
                MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                    this,
                    "${packageName}.GenericFileProvider",
                    imageFile
                )
            )
            startActivityForResult(
                takePictureIntent,
                REQUEST_CODE_CAMERA
            )
        } ?: presenter.onCamerasTakingImageFailed()
    }

    override fun openSubscription(from: String) {
        startActivity(
            Intent(
                this,
                SubscriptionActivity::class.java
            ).putExtra(Constants.EXTRAS_OPEN_BANNER_FROM, from)
        )
    }

    override fun onCamerasTakingImageFailed() {
        showMessage("Error trying to take a photo from the camera")
    }

    override fun addImage(imagePath: String) {
        Glide.with(this)
            .load(imagePath)
            .apply(RequestOptions().encodeQuality(60).format(DecodeFormat.PREFER_RGB_565))
            .apply(RequestOptions().override(2000, Target.SIZE_ORIGINAL).fitCenter().disallowHardwareConfig())
            .into(object : SimpleTarget<Drawable>() {
                override fun onLoadStarted(placeholder: Drawable?) {
                    super.onLoadStarted(placeholder)
                    // The progress bar is shown when loading starts and hidden in each end
                    // callback: cleared, failed or ready.
                    binding.progressBar.visibility = View.VISIBLE
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    super.onLoadCleared(placeholder)
                    binding.progressBar.visibility = View.GONE
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    binding.progressBar.visibility = View.GONE
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // The loaded drawable becomes a new square in the giant view, which waits for
                    // a confirm or cancel.
                    binding.giant.addSquare(resource)
                    binding.progressBar.visibility = View.GONE
                }
            })
    }

    override fun applyCurrentSquare() {
        // The giant view's result from applying the current square goes straight to the presenter.
        presenter.leftSquares(binding.giant.applyCurrent())
    }

    override fun deleteCurrentSquare() {
        binding.giant.removeCurrent()
    }

    override fun showDeleteSquares() {
        binding.giant.removeSquares()
    }

    override fun applySquares(imagePath: String) {
        // The giant view builds the work on the original image, and the presenter receives it
        // instead of the activity running it here.
        presenter.apply(binding.giant.applyToOriginalRx(imagePath))
    }

    override fun onApplyingSquaresFailed() {
        MaterialAlertDialogBuilder(this)
            .setMessage("Oops!\nSomething went wrong during the generation of pictures")
            .setPositiveButton(R.string.ok) { dialog, which ->
                dialog.dismiss()
            }
            .show()
    }

    override fun share(path: String, lines: Int) {
        // Path and line count are sent under the same keys that providePresenter reads, so the
        // sticker screen gets the same data.
        startActivity(Intent(this, StickersActivity::class.java).putExtra(Constants.BUNDLE_IMAGE_PATH, path).putExtra(Constants.BUNDLE_IMAGE_LINES, lines))
    }

    override fun showApplyingProgress() {
        // progressDialog comes from BaseActivity and is only shown and hidden here.
        progressDialog.show()
    }

    override fun hideApplyingProgress() {
        progressDialog.hide()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results, such as backing out of the camera, are ignored.
        if (resultCode != Activity.RESULT_OK) return

        when {
            // A gallery result is used only when it carries the image path extra; otherwise
            // nothing happens.
            requestCode == REQUEST_CODE_GALLERY && data != null && data.hasExtra(Constants.BUNDLE_IMAGE_PATH) -> {
                presenter.onImageSelected(data.getStringExtra(Constants.BUNDLE_IMAGE_PATH)!!)
            }
            requestCode == REQUEST_CODE_CAMERA -> {
                // The camera case doesn't read data, because the photo was written to the file
                // passed as EXTRA_OUTPUT in openCamera.
                presenter.onCameraImageCaptured()
            }
        }
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so the activity closes only if the presenter makes
        // it.
        presenter.onBackPressed()
    }
}
