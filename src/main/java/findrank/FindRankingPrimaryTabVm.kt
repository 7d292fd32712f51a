package findrank

/** A first-level tab of the find page's ranking; the same type as [FindRankPrimaryTabVM]. */
typealias FindRankingPrimaryTabVm = FindRankPrimaryTabVM
