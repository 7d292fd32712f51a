package rank

/** A theme tag of a ranked theater; the same type as [app.theater.model.AllRankTagVM]. */
typealias AllRankListTagVM = app.theater.model.AllRankTagVM
