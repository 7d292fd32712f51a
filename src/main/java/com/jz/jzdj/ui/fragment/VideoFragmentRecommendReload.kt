package com.jz.jzdj.ui.fragment

class VideoFragmentRecommendReload(
    private val fragment: VideoFragment
) : Function0<Unit> {

    /**
     * Only the fragment is held, so the refresh uses its view model at call time.
     */
    override fun invoke() {
        fragment.viewModel.theaterRecommend(false)
    }

}
