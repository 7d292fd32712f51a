package page

import app.misc.Labeled

/** A page named by [pageName]; its label (used by the page-source tracker) is that name. */
interface PageNameProvider : Labeled {
    fun pageName(): String

    override fun getLabel(): String = pageName()
}
