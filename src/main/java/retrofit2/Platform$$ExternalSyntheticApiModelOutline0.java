package retrofit2;

import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.nio.file.NoSuchFileException;
import java.util.StringJoiner;
import java.util.concurrent.CompletableFuture;

import kotlinx.coroutines.internal.ClassValueCtorCache$cache$1;

/**
 * Every method only forwards its arguments unchanged to one constructor or call and adds no
 * checks, so a null or bad argument fails exactly as the wrapped API does.
 */
public final /* synthetic */ class Platform$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ Object m(ClassValueCtorCache$cache$1 cache, Class type) {
        return cache.get(type);
    }

    public static /* synthetic */ FileSystemException m(String file) {
        return new FileSystemException(file);
    }

    public static /* synthetic */ FileSystemLoopException newFileSystemLoopException(String file) {
        return new FileSystemLoopException(file);
    }

    /**
     * Arguments keep the order file, other, reason; swapping them changes which path the exception
     * reports.
     */
    public static /* synthetic */ NoSuchFileException m(String file, String other, String reason) {
        return new NoSuchFileException(file, other, reason);
    }

    public static /* synthetic */ StringJoiner m(CharSequence delimiter, CharSequence prefix, CharSequence suffix) {
        return new StringJoiner(delimiter, prefix, suffix);
    }

    /**
     * Each call returns a new future that is not yet completed.
     */
    public static /* synthetic */ CompletableFuture m() {
        return new CompletableFuture<>();
    }

    public static /* synthetic */ void noOp() {
    }

    public static /* synthetic */ void m$1() {
    }
}
