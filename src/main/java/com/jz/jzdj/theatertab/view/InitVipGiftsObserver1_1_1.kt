package com.jz.jzdj.theatertab.view

/**
 * Click callback of the VIP gifts tip dialog that TheaterFragment's gifts observer shows: a tap
 * asks the server to hand out the gifts. The result arrives on vipReceiveResult, whose observer
 * closes the tip and shows the outcome.
 */
class InitVipGiftsObserver1_1_1(private val fragment: TheaterFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.receiveVipGifts()
    }
}
