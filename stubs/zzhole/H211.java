// Placeholder type used while generating stand-ins.
package zzhole;
public class H211 {}
