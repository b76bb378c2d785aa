// Adapter: app.managers.ManagerFactory is Glide's RequestManagerRetriever.RequestManagerFactory; createManager is
// build.
package app.managers;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public interface ManagerFactory extends RequestManagerRetriever.RequestManagerFactory {
    RequestManager createManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context);

    @Override
    default RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        return createManager(glide, lifecycle, treeNode, context);
    }
}
