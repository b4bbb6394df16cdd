// Stand-in for the unserved androidx.viewbinding library: the interface every generated binding
// class in databinding/ implements; getRoot() gives the layout's root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
