package l5;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/** Stands for activity's result contracts: variant 13 is OpenDocument (a is the real one). */
public final class f {
    public final ActivityResultContract a;

    public f(int variant) {
        this.a = new ActivityResultContracts.OpenDocument();
    }
}
