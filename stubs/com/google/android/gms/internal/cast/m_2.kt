// Stand-in for the obfuscated base class of the app's top-level routes (Home, Imprint, AppVideo ...).
package com.google.android.gms.internal.cast

abstract class m_2
