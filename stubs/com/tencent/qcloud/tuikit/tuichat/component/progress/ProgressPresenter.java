// Stand-in for the Tencent IM UI kit (kit core not served): download/upload progress registry.
package com.tencent.qcloud.tuikit.tuichat.component.progress;

public class ProgressPresenter {
}
