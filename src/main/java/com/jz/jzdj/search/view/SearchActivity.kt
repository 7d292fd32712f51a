/*
 * Search screen whose content switches among home, forecast and result pages through
 * SearchViewModel.pageState. Typing drives the switch between home and forecast. doSearch picks a
 * keyword, reports an event, then posts searchKeyword and the result page. startSearch extras
 * decide the start: a keyword becomes the hint, and with key_do_search set to true the search runs
 * at once. ignoredText keeps text set from inputKeyword from being treated as user typing.
 */
package com.jz.jzdj.search.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.ActivitySearchBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.search.viewmodel.SearchViewModel
import com.lib.common.ext.showToast
import searchpage.SearchEditorActionListener
import app.log.PageSourceTracker
import viewext.click

@Route(path = "/app/search")
class SearchActivity : BaseActivity<SearchViewModel, ActivitySearchBinding>(R.layout.activity_search) {

    companion object {

        /**
         * initView reads key_keywords and key_do_search from these extras.
         */
        fun startSearch(context: Context, keywords: String, doSearch: Boolean = false, entrance: Int = 0) {
            context.startActivity(
                Intent(context, SearchActivity::class.java)
                    .putExtra("key_keywords", keywords)
                    .putExtra("key_do_search", doSearch)
                    .putExtra("key_entrance", entrance)
            )
        }

        var lastKeyword : String? = null
        /**
         * Lives in the companion, so the value outlives this instance; doSearch writes it with the
         * source tag of the last accepted search.
         */
        var lastSearchSource : String? = null
    }

    /**
     * A hint equal to this text counts as "no suggested keyword" in doSearch.
     */
    private val defaultHint by lazy { getString(R.string.search_act_def_hint) }

    override fun registerEventBus(): Boolean = false

    /**
     * Skipping super stops the views from restoring saved text, so a recreated activity starts
     * from initView's state.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // 不调用 super，不恢复状态
    }

    override fun initObserver() {
        viewModel.run {
            inputKeyword.observe(this@SearchActivity) {
                // Set before setText so afterTextChanged recognises this echo and skips switching
                // to forecast.
                ignoredText = it
                binding.etSearch.setText(it)
            }
            searchKeyword.observe(this@SearchActivity) {
                binding.etSearch.clearFocus()
            }
            pageState.observe(this@SearchActivity, app.observer.SwitchObserver(0, this@SearchActivity))
            // The clear button is visible on every page except home.
            pageState.observe(this@SearchActivity) {
                binding.ivSearchClear.visibility =
                    if (it == PageState.PageStateHome) View.GONE else View.VISIBLE
            }
        }
    }

    var ignoredText: String ? = null

    override fun initView() {
        mToolbar.visibility = View.GONE

        val kwp = intent.getStringExtra("key_keywords")
        // Stays on home unless a non-blank keyword arrives with key_do_search true. For example,
        // "abc" with false shows home with "abc" as the hint.
        val can = kwp.isNullOrBlank() || !intent.getBooleanExtra("key_do_search", false)
        binding.etSearch.hint = kwp ?: defaultHint
        if (can) {
            // 不是查询过来
            viewModel.switchPage(PageState.PageStateHome)
            binding.etSearch.run {
                requestFocus()
                postDelayed({ KeyboardUtils.showSoftInput(binding.etSearch) }, 100)
            }
        } else {
            // The field is still empty here, so doSearch falls back to the hint set just above.
            doSearch("marquee_search")
        }

        binding.toolbarBack.click { onBackPressed() }

        // init search btn
        binding.toolbarSearch.click {
            doSearch("top_search")
        }
        binding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        // 监听输入框内容变化，切换页面
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A blank field, including one cleared by the clear button, returns to home.
                if (s == null || s.isBlank()) {
                    viewModel.switchPage(PageState.PageStateHome)
                } else {
                    // A one-time skip: the first matching change clears ignoredText, and any other
                    // text opens forecast with that text.
                    if (ignoredText == s.toString()) {
                        ignoredText = null
                    } else {
                        viewModel.forecastKeyword.value = s.toString()
                        viewModel.switchPage(PageState.PageStateForecast)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.ivSearchClear.click {
            // The observer puts "" into the field, and the watcher then switches to home.
            viewModel.inputKeyword.value = ""
            KeyboardUtils.showSoftInput(binding.etSearch)
        }
    }

    override fun statusToNavLightMode() = true to null

    override fun onBackPressed() {
        // Back from forecast or result returns to home and clears the input instead of closing.
        if (viewModel.pageState.value != PageState.PageStateHome) {
            viewModel.switchPage(PageState.PageStateHome)
            viewModel.inputKeyword.value = ""
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The keyword comes from the typed text. If that is blank, it comes from the hint, but only
     * when the hint differs from defaultHint.
     */
    fun doSearch(doSearchFrom : String ) {
        // 先用输入的
        var keyword: String? = binding.etSearch.text.toString()
        if (keyword.isNullOrBlank()) {
            // 这里使用提示的作为搜索词
            keyword = null
        }
        if (keyword == null) {
            keyword = binding.etSearch.hint.toString().takeIf { it != defaultHint }
            if (keyword != null) {
                // 使用提示的词
                viewModel.inputKeyword.value = keyword
                binding.etSearch.hint = defaultHint
            }
        }
        // A blank passed-in keyword can still reach here as a non-default hint, so it is rejected.
        if (keyword != null && !keyword.isBlank()) {
            val sourceEventID = PageSourceTracker.getPageSource("")
            // Both the event's source and its "page" value come from
            // PageSourceTracker.getPageSource("").
            EventTracker.report("pub_search_key_click", sourceEventID, ActionType.EVENT_TYPE_CLICK) {
                put("click", "action")
                put(PageSourceTracker.getPageSource(""), "page")
                put(keyword, "page_args_word")
                put(doSearchFrom, "search_source")
            }

            lastSearchSource = doSearchFrom

            // 执行搜索
            viewModel.searchKeyword.value = keyword
            viewModel.switchPage(PageState.PageStateResult)
        } else {
            // Reached when neither the text nor a non-default hint gives a keyword.
            showToast("搜索词不可为空")
        }
    }
}
