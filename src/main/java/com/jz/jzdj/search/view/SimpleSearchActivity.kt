/*
 * Runs a one-box search screen whose content follows SimpleSearchViewModel.pageState through home,
 * forecast and result states. Typing drives the state: blank text goes to home, any other text
 * publishes forecastKeyword and goes to forecast. Text set by code goes through inputKeyword,
 * which records pendingKeyword first so that exact change does not open the forecast page.
 * search() takes the typed text or, when empty, a non-default hint, publishes it as searchKeyword
 * and switches to the result state; back steps to home before leaving.
 */
package com.jz.jzdj.search.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import viewext.onClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.jz.dldj.R
import com.jz.jzdj.app.BaseBasicActivity
import com.jz.jzdj.databinding.ActivitySimpleSearchBinding
import com.jz.jzdj.search.viewmodel.SimpleSearchViewModel
import com.lib.common.ext.showLongToast

@Route(path = "/app/simple/search")
class SimpleSearchActivity :
    BaseBasicActivity<SimpleSearchViewModel, ActivitySimpleSearchBinding>(R.layout.activity_simple_search) {
    // Text put into the search box by code; its first change does not open the forecast page
    var pendingKeyword: String? = null

    private val defaultHint by lazy {
        getString(R.string.search_act_def_hint)
    }

    override fun initObserver() {
        viewModel.inputKeyword.observe(this, Observer {
            // Must be set before setText, since setText fires afterTextChanged right away; e.g.
            // inputKeyword "abc" sets pending "abc", the watcher sees "abc", clears pending and
            // does not switch to forecast.
            pendingKeyword = it
            binding.etSearch.setText(it)
        })

        viewModel.searchKeyword.observe(this, Observer {
            // Any published search closes the soft keyboard.
            KeyboardUtils.hideSoftInput(this)
        })

        viewModel.pageState.observe(this, app.observer.LiveDataRouter(0, this))
        // The clear button is hidden only on the home state.
        viewModel.pageState.observe(this, Observer { state ->
            binding.ivSearchClear.visibility =
                if (state == SimplePageState.PageStateHome) View.GONE else View.VISIBLE
        })

    }

    override fun initView() {
        mToolbar.visibility = View.GONE
        // A passed keyword is shown as the hint rather than as text, so search() can fall back to
        // it when the box is empty.
        val keyword = intent.getStringExtra("key_keywords")

        binding.etSearch.hint = keyword ?: defaultHint

        // Auto-search only when the keyword is non-blank and key_do_search is true; the box is
        // still empty, so search() takes the hint path.
        if (keyword != null && !keyword.isBlank() && intent.getBooleanExtra("key_do_search", false)) {
            search("marquee_search")
        } else {
            viewModel.updatePageState(SimplePageState.PageStateHome)

            binding.etSearch.run {
                requestFocus()
                postDelayed({ KeyboardUtils.showSoftInput() }, 100)
            }
        }

        binding.toolbarBack.onClick {
            onBackPressed()
        }

        binding.toolbarSearch.onClick {
            search("top_search")
        }


        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search("keyboard_search")
                true
            } else {
                false
            }
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Blank text always returns to home, even while pendingKeyword is set.
                if (s == null || s.isBlank()) {
                    viewModel.updatePageState(SimplePageState.PageStateHome)
                    return
                }

                val subKey = s.toString()
                if (pendingKeyword == subKey) {
                    pendingKeyword = null
                } else {
                    viewModel.apply {
                        this.forecastKeyword.value = s.toString()
                        this.updatePageState(SimplePageState.PageStateForecast)
                    }
                }
            }
        })

        binding.ivSearchClear.onClick {
            viewModel.inputKeyword.value = ""
            KeyboardUtils.showSoftInput(binding.etSearch)
        }
    }

    fun search(source: String) {
        // Text is never null here; the nullable var uses null to mean no usable keyword yet.
        var keyword: String? = binding.etSearch.text.toString()

        if (keyword.isNullOrBlank()) {
            keyword = null
        }

        if (keyword == null) {
            // E.g. a hint "x" from the intent becomes the keyword, is written into the box through
            // inputKeyword, and the hint resets to default so later empty searches do not reuse
            // it.
            keyword = binding.etSearch.hint.toString()

            if (keyword == defaultHint) {
                keyword = null
            }

            if (keyword != null) {
                viewModel.inputKeyword.value = keyword
                binding.etSearch.hint = defaultHint
            }
        }


        // Reached with null when both the box and the hint give nothing beyond the default hint.
        if (keyword != null && !keyword.isBlank()) {
            viewModel.searchKeyword.value = keyword
            viewModel.updatePageState(SimplePageState.PageStateResult)
        } else {
            "搜索词不可为空".showLongToast()
        }
    }

    override fun onBackPressed() {
        // From forecast or result, back returns home and clears the box; only back from home
        // leaves the activity.
        if (viewModel.pageState.value != SimplePageState.PageStateHome) {
            viewModel.updatePageState(SimplePageState.PageStateHome)
            viewModel.inputKeyword.value = ""
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Skipping super leaves the view hierarchy unrestored, so a recreated activity does not refill
     * etSearch and trigger the text watcher.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) = Unit

    override fun statusToNavLightMode(): Pair<Boolean?, Boolean?> {
        return true to null
    }

    override fun registerEventBus(): Boolean = false

    companion object {
        const val REQUEST_CODE2: Int = 0
    }
}
