package e;

/** Stands for activity's ActivityResultRegistryOwner (b.m_2, the ComponentActivity, is one). */
public interface e_2 {
}
