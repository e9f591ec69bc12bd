// Stand-in for kotlin-reflect's internal type alias descriptor.
package lazyresolve

interface TypeAliasDescriptor
