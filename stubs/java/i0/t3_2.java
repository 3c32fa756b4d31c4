package i0;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

/** Stands for material3's LocalTypography. */
public final class t3_2 {
    public static final l0.b0_2 a = new l0.b0_2(
            composer -> new s3((Typography) composer.consume(TypographyKt.getLocalTypography())));

    private t3_2() {
    }
}
