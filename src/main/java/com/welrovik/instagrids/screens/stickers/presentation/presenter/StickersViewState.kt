/*
 * Implements StickersView as a recording proxy. Each method wraps its arguments in a command
 * object, queues that command through viewCommands under the command's strategy, and then calls
 * the same method on each attached view. The inner command classes, one per view method, hold
 * those arguments and call the method again in apply when Moxy replays the queue to a newly
 * attached view. Every method runs the same steps in the same order: beforeApply, the hasNotView
 * check, delivery, then afterApply. The queue and the views set come from MvpViewState and are
 * shared by all methods.
 */
package com.welrovik.instagrids.screens.stickers.presentation.presenter

import com.welrovik.instagrids.models.ColorData
import com.welrovik.instagrids.models.stickers.StickerData
import com.welrovik.instagrids.models.stickers.StickerPackData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Sits between the presenter and the attached views. Each call is recorded in viewCommands and
 * then forwarded to every view in views. On attach, Moxy replays the stored queue, so calls made
 * while no view was attached are not lost. The AddToEndSingle commands keep at most one entry per
 * command class; the OneExecution ones leave the queue once a view has received them.
 */
class `StickersView$$State`: MvpViewState<StickersView>(), StickersView {

    /**
     * Both arguments are stored in the command, so a view that attaches later gets the same path
     * and count. A second call replaces the first entry, so replay loads only the most recent
     * image.
     */
    override fun loadImage(imagePath: String, lines: Int) {
        val command = LoadImageCommand(imagePath, lines)
        // beforeApply runs before the view check, so the command is queued even when no view is
        // attached. Under AddToEndSingleStrategy this step removes any earlier LoadImageCommand
        // and appends this one at the end of the queue.
        viewCommands.beforeApply(command)

        // With no view attached the method stops here. The command stays queued for replay on
        // attach, and afterApply is skipped.
        if (hasNotView()) return

        // Each attached view gets the call directly. If one view throws, the exception leaves the
        // method before afterApply runs.
        views.forEach { it.loadImage(imagePath, lines) }

        // afterApply runs once per call, not once per view. AddToEndSingleStrategy does nothing at
        // this step, so the entry stays queued for later attaches.
        viewCommands.afterApply(command)
    }

    /**
     * The command stays queued after delivery, so a view that reattaches is told about the bad
     * path again.
     */
    override fun onBadImagePath() {
        val command = OnBadImagePathCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onBadImagePath() }

        viewCommands.afterApply(command)
    }

    /**
     * Open and hide are separate command classes, so both can sit in the queue at once, ordered by
     * their latest calls. Example: open, hide, open leaves hide followed by open, so a reattached
     * view ends with the photo view open.
     */
    override fun openPhotoView() {
        val command = OpenPhotoViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openPhotoView() }

        viewCommands.afterApply(command)
    }

    /**
     * Calling hide after open moves HidePhotoViewCommand to the end of the queue, so on replay the
     * view is hidden last.
     */
    override fun hidePhotoView() {
        val command = HidePhotoViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hidePhotoView() }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy keeps the command only until a view has received it, so a view
     * attaching later does not add the sticker again.
     */
    override fun addImageSticker(imagePath: String) {
        val command = AddImageStickerCommand(imagePath)
        // OneExecutionStateStrategy appends every instance and removes no earlier one. Two calls
        // made while detached therefore leave two queued commands, and both stickers are added on
        // attach.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.addImageSticker(imagePath) }

        // Here the strategy removes only this instance. Other AddImageStickerCommand entries
        // queued by calls made while detached stay in the queue until they are delivered.
        viewCommands.afterApply(command)
    }

    /**
     * Uses the same one-shot flow as addImageSticker. The fontPath is held only until a view
     * receives it.
     */
    override fun addTextSticker(fontPath: String) {
        val command = AddTextStickerCommand(fontPath)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.addTextSticker(fontPath) }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecution, so a replacement requested while no view is attached waits in the queue and
     * runs once on attach.
     */
    override fun replaceImageSticker(imagePath: String) {
        val command = ReplaceImageStickerCommand(imagePath)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.replaceImageSticker(imagePath) }

        viewCommands.afterApply(command)
    }

    /**
     * Same one-shot handling as replaceImageSticker, carrying a font path instead of an image
     * path.
     */
    override fun replaceTextSticker(fontPath: String) {
        val command = ReplaceTextStickerCommand(fontPath)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.replaceTextSticker(fontPath) }

        viewCommands.afterApply(command)
    }

    /**
     * Only the most recent list survives in the queue. A view that attaches later is handed that
     * list and none of the earlier ones.
     */
    override fun onStickerPacksLoaded(list: List<StickerPackData>) {
        val command = OnStickerPacksLoadedCommand(list)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onStickerPacksLoaded(list) }

        viewCommands.afterApply(command)
    }

    /**
     * This command class differs from the pack-list one, so both lists stay queued side by side
     * and each is replayed to a new view.
     */
    override fun onStickersLoaded(stickers: List<StickerData>) {
        val command = OnStickersLoadedCommand(stickers)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onStickersLoaded(stickers) }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike openSubscription, this method uses AddToEndSingle. The command stays queued after
     * delivery and is replayed to each later attach.
     */
    override fun openStore() {
        val command = OpenStoreCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openStore() }

        viewCommands.afterApply(command)
    }

    /**
     * Show and hide for the sticker controls are kept as two entries. Whichever was called last is
     * replayed last and decides the final visibility.
     */
    override fun showStickerControls() {
        val command = ShowStickerControlsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showStickerControls() }

        viewCommands.afterApply(command)
    }

    /**
     * Example: show, then hide, gives a queue ending with hide, so a view attaching afterwards
     * shows the controls and then hides them.
     */
    override fun hideStickerControls() {
        val command = HideStickerControlsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideStickerControls() }

        viewCommands.afterApply(command)
    }

    /**
     * The toolbar pair works like the other show and hide pairs: one entry per class, replayed in
     * the order of their latest calls.
     */
    override fun showToolbar() {
        val command = ShowToolbarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showToolbar() }

        viewCommands.afterApply(command)
    }

    /**
     * A later showToolbar call would move its entry behind this one, so replay leaves the toolbar
     * visible.
     */
    override fun hideToolbar() {
        val command = HideToolbarCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideToolbar() }

        viewCommands.afterApply(command)
    }

    /**
     * Tabs follow the same two-entry rule as the toolbar.
     */
    override fun showTabs() {
        val command = ShowTabsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showTabs() }

        viewCommands.afterApply(command)
    }

    /**
     * The hide entry persists after delivery, so the tabs are hidden again on a later attach
     * unless showTabs was called more recently.
     */
    override fun hideTabs() {
        val command = HideTabsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideTabs() }

        viewCommands.afterApply(command)
    }

    /**
     * stickerText is stored with the command, so replay restores the text from the latest call.
     */
    override fun showTextControls(stickerText: String) {
        val command = ShowTextControlsCommand(stickerText)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showTextControls(stickerText) }

        viewCommands.afterApply(command)
    }

    /**
     * The hide command also carries text. Replay passes the text from the latest hide call,
     * separate from the text kept for show.
     */
    override fun hideTextControls(stickerText: String) {
        val command = HideTextControlsCommand(stickerText)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideTextControls(stickerText) }

        viewCommands.afterApply(command)
    }

    /**
     * The layers controls keep one show entry and one hide entry, replayed in the order of their
     * latest calls.
     */
    override fun showLayersControls() {
        val command = ShowLayersControlsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showLayersControls() }

        viewCommands.afterApply(command)
    }

    /**
     * This entry is replayed to each newly attached view until a later show call puts its own
     * entry after it.
     */
    override fun hideLayersControls() {
        val command = HideLayersControlsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideLayersControls() }

        viewCommands.afterApply(command)
    }

    /**
     * Hide and show for the list are kept as two entries; the later of the two wins on replay.
     */
    override fun hideList() {
        val command = HideListCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideList() }

        viewCommands.afterApply(command)
    }

    /**
     * Example: hideList, then showList, leaves show at the end of the queue, so a reattached view
     * ends with the list visible.
     */
    override fun showList() {
        val command = ShowListCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showList() }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecution, so the deletion is delivered at most once and never reaches a view that
     * attaches after it ran.
     */
    override fun deleteCurrentSticker() {
        val command = DeleteCurrentStickerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.deleteCurrentSticker() }

        viewCommands.afterApply(command)
    }

    /**
     * Also one-shot. If no view is attached, the apply waits in the queue and runs when a view
     * attaches.
     */
    override fun applyCurrentSticker() {
        val command = ApplyCurrentStickerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.applyCurrentSticker() }

        viewCommands.afterApply(command)
    }

    /**
     * Calls are not merged. Calling this twice while detached queues two commands, and on attach
     * the sticker moves up two steps.
     */
    override fun moveCurrentStickerUp() {
        val command = MoveCurrentStickerUpCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.moveCurrentStickerUp() }

        viewCommands.afterApply(command)
    }

    /**
     * Same counting as moving up: each call made while detached becomes its own queued command.
     */
    override fun moveCurrentStickerDown() {
        val command = MoveCurrentStickerDownCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.moveCurrentStickerDown() }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingle, so a burst of calls leaves one entry, and a new view is invalidated once on
     * attach however many calls came before.
     */
    override fun invalidateStickersAdapter() {
        val command = InvalidateStickersAdapterCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.invalidateStickersAdapter() }

        viewCommands.afterApply(command)
    }

    /**
     * This is a separate class from the stickers-adapter command, so both invalidations can be
     * queued and replayed.
     */
    override fun invalidateAllAdapters() {
        val command = InvalidateAllAdaptersCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.invalidateAllAdapters() }

        viewCommands.afterApply(command)
    }

    /**
     * The tab selection stays queued and is applied again to each view that attaches.
     */
    override fun selectStickersTab() {
        val command = SelectStickersTabCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.selectStickersTab() }

        viewCommands.afterApply(command)
    }

    /**
     * originalPath is captured in the one-shot command. It reaches the first view to receive it
     * and then leaves the queue.
     */
    override fun applyStickers(originalPath: String) {
        val command = ApplyStickersCommand(originalPath)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.applyStickers(originalPath) }

        viewCommands.afterApply(command)
    }

    /**
     * The text color controls use the same show and hide pairing as the other panels.
     */
    override fun showTextColorControls() {
        val command = ShowTextColorControlsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showTextColorControls() }

        viewCommands.afterApply(command)
    }

    /**
     * The hide entry stays in the queue after delivery, so a later attach repeats it.
     */
    override fun hideTextColorControls() {
        val command = HideTextColorControlsCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideTextColorControls() }

        viewCommands.afterApply(command)
    }

    /**
     * The custom color picker has its own show and hide commands; the later of the two decides
     * visibility on replay.
     */
    override fun showCustomColorPicker() {
        val command = ShowCustomColorPickerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showCustomColorPicker() }

        viewCommands.afterApply(command)
    }

    /**
     * Only the last color is kept. Example: changeTextColor(a) then changeTextColor(b) leaves one
     * entry holding b, so a new view receives only b.
     */
    override fun changeTextColor(color: Int) {
        val command = ChangeTextColorCommand(color)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.changeTextColor(color) }

        viewCommands.afterApply(command)
    }

    /**
     * This hide entry is replayed to each new view until a later showCustomColorPicker call moves
     * its own entry after it.
     */
    override fun hideCustomColorPicker() {
        val command = HideCustomColorPickerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideCustomColorPicker() }

        viewCommands.afterApply(command)
    }

    /**
     * A null colorData is stored and replayed as null, just like any other value. It replaces the
     * previous selection entry.
     */
    override fun setSelectedColor(colorData: ColorData?) {
        val command = SetSelectedColorCommand(colorData)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setSelectedColor(colorData) }

        viewCommands.afterApply(command)
    }

    /**
     * Progress show and hide are two queued entries. After show then hide, replay shows the
     * progress and then hides it, in that order.
     */
    override fun showApplyingProgress() {
        val command = ShowApplyingProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showApplyingProgress() }

        viewCommands.afterApply(command)
    }

    /**
     * The hide entry persists, so a view attaching after the work has finished still ends with the
     * progress hidden.
     */
    override fun hideApplyingProgress() {
        val command = HideApplyingProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideApplyingProgress() }

        viewCommands.afterApply(command)
    }

    /**
     * The failure notice uses AddToEndSingle, so it is replayed to each view attached later, not
     * shown only once.
     */
    override fun onApplyingToOriginalFailed() {
        val command = OnApplyingToOriginalFailedCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onApplyingToOriginalFailed() }

        viewCommands.afterApply(command)
    }

    /**
     * After delivery, the share command leaves the queue, so a view that reattaches does not share
     * again.
     */
    override fun share(path: String, lines: Int) {
        val command = ShareCommand(path, lines)
        // With no view attached, the share waits in the queue and runs once when a view attaches.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.share(path, lines) }

        viewCommands.afterApply(command)
    }

    /**
     * from is passed through unchanged. The command is one-shot, so the subscription screen is
     * opened at most once per call.
     */
    override fun openSubscription(from: String) {
        val command = OpenSubscriptionCommand(from)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openSubscription(from) }

        viewCommands.afterApply(command)
    }

    /**
     * Only the last productId is kept, and it replays to any view attached later.
     */
    override fun openStorePreview(productId: String) {
        val command = OpenStorePreviewCommand(productId)
        viewCommands.beforeApply(command)

        // The check runs after the command has replaced any earlier preview entry, so even a
        // detached call updates which productId will be replayed.
        if (hasNotView()) return

        views.forEach { it.openStorePreview(productId) }

        viewCommands.afterApply(command)
    }

    override fun finish() {
        // A second finish call replaces the first entry, so replay calls finish once on each
        // attach.
        val command = FinishCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.finish() }

        viewCommands.afterApply(command)
    }

    /**
     * An inner class, so each instance keeps a reference to this view state along with its
     * arguments. Moxy calls apply on replay, and the tag string matches the view method name.
     */
    inner class LoadImageCommand(
        val imagePath: String,
        val lines: Int
    ) : ViewCommand<StickersView>("loadImage", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.loadImage(imagePath, lines)
        }
    }

    /**
     * Commands without arguments still get their own class, because AddToEndSingleStrategy tells
     * entries apart by class.
     */
    inner class OnBadImagePathCommand :
        ViewCommand<StickersView>("onBadImagePath", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.onBadImagePath()
        }
    }

    inner class OpenPhotoViewCommand :
        ViewCommand<StickersView>("openPhotoView", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.openPhotoView()
        }
    }

    inner class HidePhotoViewCommand :
        ViewCommand<StickersView>("hidePhotoView", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.hidePhotoView()
        }
    }

    /**
     * Pairs with OneExecutionStateStrategy. The instance itself is removed after delivery, so
     * equal paths from separate calls stay separate entries.
     */
    inner class AddImageStickerCommand(
        val imagePath: String
    ) : ViewCommand<StickersView>("addImageSticker", OneExecutionStateStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.addImageSticker(imagePath)
        }
    }

    inner class AddTextStickerCommand(
        val fontPath: String
    ) : ViewCommand<StickersView>("addTextSticker", OneExecutionStateStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.addTextSticker(fontPath)
        }
    }

    inner class ReplaceImageStickerCommand(
        val imagePath: String
    ) : ViewCommand<StickersView>("replaceImageSticker", OneExecutionStateStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.replaceImageSticker(imagePath)
        }
    }

    inner class ReplaceTextStickerCommand(
        val fontPath: String
    ) : ViewCommand<StickersView>("replaceTextSticker", OneExecutionStateStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.replaceTextSticker(fontPath)
        }
    }

    /**
     * Holds the list reference passed to onStickerPacksLoaded and hands that same reference to
     * each view it is replayed to.
     */
    inner class OnStickerPacksLoadedCommand(
        val list: List<StickerPackData>
    ) : ViewCommand<StickersView>("onStickerPacksLoaded", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.onStickerPacksLoaded(list)
        }
    }

    inner class OnStickersLoadedCommand(
        val stickers: List<StickerData>
    ) : ViewCommand<StickersView>("onStickersLoaded", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.onStickersLoaded(stickers)
        }
    }

    inner class OpenStoreCommand :
        ViewCommand<StickersView>("openStore", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.openStore()
        }
    }

    inner class ShowStickerControlsCommand :
        ViewCommand<StickersView>("showStickerControls", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.showStickerControls()
        }
    }

    inner class HideStickerControlsCommand :
        ViewCommand<StickersView>("hideStickerControls", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.hideStickerControls()
        }
    }

    inner class ShowToolbarCommand :
        ViewCommand<StickersView>("showToolbar", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.showToolbar()
        }
    }

    inner class HideToolbarCommand :
        ViewCommand<StickersView>("hideToolbar", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.hideToolbar()
        }
    }

    inner class ShowTabsCommand :
        ViewCommand<StickersView>("showTabs", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.showTabs()
        }
    }

    inner class HideTabsCommand :
        ViewCommand<StickersView>("hideTabs", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.hideTabs()
        }
    }

    inner class ShowTextControlsCommand(
        val stickerText: String
    ) : ViewCommand<StickersView>("showTextControls", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.showTextControls(stickerText)
        }
    }

    inner class HideTextControlsCommand(
        val stickerText: String
    ) : ViewCommand<StickersView>("hideTextControls", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.hideTextControls(stickerText)
        }
    }

    inner class ShowLayersControlsCommand :
        ViewCommand<StickersView>("showLayersControls", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.showLayersControls()
        }
    }

    inner class HideLayersControlsCommand :
        ViewCommand<StickersView>("hideLayersControls", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.hideLayersControls()
        }
    }

    inner class HideListCommand :
        ViewCommand<StickersView>("hideList", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.hideList()
        }
    }

    inner class ShowListCommand :
        ViewCommand<StickersView>("showList", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.showList()
        }
    }

    /**
     * One instance per call; after this class is delivered it does not reappear on a later attach.
     */
    inner class DeleteCurrentStickerCommand :
        ViewCommand<StickersView>("deleteCurrentSticker", OneExecutionStateStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.deleteCurrentSticker()
        }
    }

    inner class ApplyCurrentStickerCommand :
        ViewCommand<StickersView>("applyCurrentSticker", OneExecutionStateStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.applyCurrentSticker()
        }
    }

    inner class MoveCurrentStickerUpCommand :
        ViewCommand<StickersView>("moveCurrentStickerUp", OneExecutionStateStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.moveCurrentStickerUp()
        }
    }

    inner class MoveCurrentStickerDownCommand :
        ViewCommand<StickersView>("moveCurrentStickerDown", OneExecutionStateStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.moveCurrentStickerDown()
        }
    }

    inner class InvalidateStickersAdapterCommand :
        ViewCommand<StickersView>("invalidateStickersAdapter", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.invalidateStickersAdapter()
        }
    }

    inner class InvalidateAllAdaptersCommand :
        ViewCommand<StickersView>("invalidateAllAdapters", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.invalidateAllAdapters()
        }
    }

    inner class SelectStickersTabCommand :
        ViewCommand<StickersView>("selectStickersTab", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.selectStickersTab()
        }
    }

    /**
     * Carries originalPath for the one-shot apply. Replay passes the path that was given at call
     * time.
     */
    inner class ApplyStickersCommand(
        val originalPath: String
    ) : ViewCommand<StickersView>("applyStickers", OneExecutionStateStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.applyStickers(originalPath)
        }
    }

    inner class ShowTextColorControlsCommand :
        ViewCommand<StickersView>("showTextColorControls", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.showTextColorControls()
        }
    }

    inner class HideTextColorControlsCommand :
        ViewCommand<StickersView>("hideTextColorControls", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.hideTextColorControls()
        }
    }

    inner class ShowCustomColorPickerCommand :
        ViewCommand<StickersView>("showCustomColorPicker", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.showCustomColorPicker()
        }
    }

    /**
     * The stored Int is replayed unchanged; a newer ChangeTextColorCommand pushes this instance
     * out of the queue.
     */
    inner class ChangeTextColorCommand(
        val color: Int
    ) : ViewCommand<StickersView>("changeTextColor", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.changeTextColor(color)
        }
    }

    inner class HideCustomColorPickerCommand :
        ViewCommand<StickersView>("hideCustomColorPicker", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.hideCustomColorPicker()
        }
    }

    /**
     * The field is nullable, so apply can pass null to setSelectedColor on replay.
     */
    inner class SetSelectedColorCommand(
        val colorData: ColorData?
    ) : ViewCommand<StickersView>("setSelectedColor", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.setSelectedColor(colorData)
        }
    }

    inner class ShowApplyingProgressCommand :
        ViewCommand<StickersView>("showApplyingProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.showApplyingProgress()
        }
    }

    inner class HideApplyingProgressCommand :
        ViewCommand<StickersView>("hideApplyingProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.hideApplyingProgress()
        }
    }

    inner class OnApplyingToOriginalFailedCommand :
        ViewCommand<StickersView>("onApplyingToOriginalFailed", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.onApplyingToOriginalFailed()
        }
    }

    /**
     * Both path and lines are captured together.
     */
    inner class ShareCommand(
        val path: String,
        val lines: Int
    ) : ViewCommand<StickersView>("share", OneExecutionStateStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.share(path, lines)
        }
    }

    /**
     * One-shot command holding the from value given to openSubscription.
     */
    inner class OpenSubscriptionCommand(
        val from: String
    ) : ViewCommand<StickersView>("openSubscription", OneExecutionStateStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.openSubscription(from)
        }
    }

    /**
     * The productId is kept with the command, and the command stays queued after delivery.
     */
    inner class OpenStorePreviewCommand(
        val productId: String
    ) : ViewCommand<StickersView>("openStorePreview", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.openStorePreview(productId)
        }
    }

    /**
     * Uses AddToEndSingleStrategy, so this entry stays in the queue after apply runs, and each
     * later attach calls finish again.
     */
    inner class FinishCommand :
        ViewCommand<StickersView>("finish", AddToEndSingleStrategy::class.java) {

        override fun apply(view: StickersView) {
            view.finish()
        }
    }
}
