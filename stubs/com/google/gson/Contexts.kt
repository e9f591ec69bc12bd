// Stand-in for Gson's tree adapter serialization and deserialization contexts under their obfuscated names (no members called).
package com.google.gson

interface s

interface m_2
