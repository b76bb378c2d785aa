package worker;

import app.api.FileUploadApi;

/** Uploads files to pre-signed URLs through the file-upload API (the application component's single instance). */
public final class UploadWorker {
    public final FileUploadApi fileUploadApi;

    public UploadWorker(FileUploadApi fileUploadApi) {
        this.fileUploadApi = fileUploadApi;
    }
}
