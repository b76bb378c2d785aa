package tabs

/** The pages of the profile pager (NavRouteLambda kind 4); the first commit names no page, so none is listed yet. */
enum class ProfileTab
