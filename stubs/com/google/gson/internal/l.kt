// Stand-in for Gson's ObjectConstructor under its obfuscated name: B() makes a new instance.
package com.google.gson.internal

interface l<T> {
    fun B(): T
}
