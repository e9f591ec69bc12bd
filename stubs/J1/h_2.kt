// Adapter: DataStore's store interface under the obfuscated name the module registration uses.
package J1

typealias h_2 = androidx.datastore.core.DataStore<*>
