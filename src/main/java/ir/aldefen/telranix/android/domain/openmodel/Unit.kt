/*
 * Open base type whose id, name and deletion flag subclasses may override.
 */
package ir.aldefen.telranix.android.domain.openmodel

open class Unit(open val objectId:String, open val name:String, open val isDeleted:Boolean)
