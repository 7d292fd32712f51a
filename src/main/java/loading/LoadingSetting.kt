package loading

/** The loading dialog setting the base views show and dismiss; the same type as [app.loading.model.LoadingDialogEntity]. */
typealias LoadingSetting = app.loading.model.LoadingDialogEntity
