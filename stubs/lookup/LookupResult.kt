// Stand-in for kotlin-reflect's class finder result: the binary class that was found.
package lookup

class LookupResult(val binaryClass: Class<*>, val flags: Int)
