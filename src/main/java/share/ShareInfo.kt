package share

/** What a share dialog shares (link, title, description, cover): the app's [app.share.ShareData]. */
typealias ShareInfo = app.share.ShareData
