// Stand-in for afinal's BitmapDisplayConfig (obfuscated net.tsz.afinal.b.a.f): only a parameter type here.
package net.tsz.afinal.b.a;

public class f {
}
