// Stands in for Firebase Cloud Storage (com.google.firebase:firebase-storage): one stored file, under
// FirebaseStorage's folder at the same path.
package com.google.firebase.storage;

import android.app.ActivityThread;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class StorageReference {

    private final File folder;
    private final String path;

    StorageReference(File folder, String path) {
        this.folder = folder;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        if (pathString == null || pathString.isEmpty()) {
            throw new IllegalArgumentException("childName cannot be null or empty");
        }
        String joined = (path + "/" + pathString).replaceAll("/+", "/").replaceAll("^/|/$", "");
        return new StorageReference(folder, joined);
    }

    /** Stores the bytes that the ContentResolver reads from the Uri. */
    public Task<UploadTask.TaskSnapshot> putFile(Uri uri) {
        // Copies at once and returns an already finished Task, unlike Firebase, whose UploadTask
        // runs in the background.
        File file = file();
        try (InputStream in = ActivityThread.currentApplication().getContentResolver().openInputStream(uri)) {
            file.getParentFile().mkdirs();
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return Tasks.forResult(new UploadTask.TaskSnapshot());
        } catch (IOException | RuntimeException e) {
            return Tasks.forException(new Exception("Can't upload " + uri + ": " + e.getMessage(), e));
        }
    }

    /** A Uri of the stored copy. */
    public Task<Uri> getDownloadUrl() {
        File file = file();
        return file.isFile() ? Tasks.forResult(Uri.fromFile(file)) : Tasks.forException(notFound());
    }

    public Task<Void> delete() {
        return file().delete() ? Tasks.forResult(null) : Tasks.forException(notFound());
    }

    /** Copies the stored bytes into the given file. */
    public Task<File> getFile(File destination) {
        File file = file();
        if (!file.isFile()) {
            return Tasks.forException(notFound());
        }
        try {
            Files.copy(file.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return Tasks.forResult(destination);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    private File file() {
        return new File(folder, path);
    }

    private Exception notFound() {
        return new Exception("Object does not exist at location: " + path);
    }
}
