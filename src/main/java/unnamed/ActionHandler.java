package unnamed;

import android.content.Context;
import android.os.Bundle;

public interface ActionHandler extends ActionSource {
    boolean handle(Context context, Bundle bundle, int i);
}
