// Stand-in for AndroidAutoSize's marker (me.jessyan.autosize.internal.CancelAdapt): an activity that implements it
// is left at its own density. AndroidAutoSize is served only from JitPack.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
