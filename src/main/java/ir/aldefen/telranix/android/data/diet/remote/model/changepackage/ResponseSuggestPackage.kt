package ir.aldefen.telranix.android.data.diet.remote.model.changepackage

/**
 * Server reply for package suggestions, mapped by ResponseSuggestPackageRemoteMapper.
 */
data class ResponseSuggestPackage(
    /**@property packages
     * list of packages the user can select from
     **/
    var packages : List<RenviTra>,
    /**@property count
     * count of shuffles the user reached */
    var count : Int
)
