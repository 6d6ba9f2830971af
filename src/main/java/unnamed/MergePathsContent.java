/*
 * Builds one path from the path contents that precede it in a list, following its model's merge
 * mode. setContents must run first: it collects the earlier listeners and removes them from that
 * list. getPath then rebuilds resultPath on each call, either appending every collected path or
 * combining them with an Android Path operation.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Path;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

@TargetApi(19)
public class MergePathsContent implements ContentListener, ContentAbsorber {
	public final MergePathsModel config;
    public final Path firstPath = new Path();

    public final Path remainingPath = new Path();
    public final Path resultPath = new Path();
    public final List<ContentListener> contents = new ArrayList<>();

    /**
     * Path.op exists only from API 19, so older platforms are rejected here.
     */
    public MergePathsContent(MergePathsModel mergePaths) {
        if (Build.VERSION.SDK_INT >= 19) {
			mergePaths.getName();
            this.config = mergePaths;
            return;
        }
        throw new IllegalStateException("Merge paths are not supported pre-KitKat.");
    }

    // Combines all contents after the first into one path, then applies the operation against the first.
    @TargetApi(19)
    public final void combine(Path.Op mergeOperation) {
        int index;
        this.remainingPath.reset();
        this.firstPath.reset();
        // Walking down to index 1 leaves index 0 out of remainingPath, since it becomes the first
        // operand of the operation.
        for (index = this.contents.size() - 1; index >= 1; --index) {
            ContentListener content = this.contents.get(index);
            if (content instanceof ContentGroup) {
                ContentGroup pathContent = (ContentGroup) content;
                List<ContentListener> pathList = pathContent.getPathList();
                for (int i = pathList.size() - 1; i >= 0; --i) {
                    Path path = pathList.get(i).getPath();
                    // transform changes the child's returned path itself, putting it into the
                    // group's coordinate space before it is added.
                    path.transform(pathContent.getTransformationMatrix());
                    this.remainingPath.addPath(path);
                }
                continue;
            }
            this.remainingPath.addPath(content.getPath());
        }
        // Throws if setContents collected nothing, because index 0 must exist.
        ContentListener content2 = this.contents.get(0);
        if (content2 instanceof ContentGroup) {
            ContentGroup pathContent = (ContentGroup) content2;
            List<ContentListener> pathList = pathContent.getPathList();
            for (index = 0; index < pathList.size(); ++index) {
                Path path = pathList.get(index).getPath();
                path.transform(pathContent.getTransformationMatrix());
                this.firstPath.addPath(path);
            }
        } else {
            this.firstPath.set(content2.getPath());
        }
        // The result is op(first, remaining); because contents were collected backward, first is
        // the content nearest before this element.
        this.resultPath.op(this.firstPath, this.remainingPath, mergeOperation);
    }

    // Moves back to this element, then takes over every earlier path content from the list.
    @Override
    public void setContents(ListIterator<Content> contentsBefore) {
        // The first loop rewinds the iterator to this element, so the second visits only contents
        // earlier in the list.
        while (contentsBefore.hasPrevious()) {
            Content content = contentsBefore.previous();
            if (content == this) break;
        }
        while (contentsBefore.hasPrevious()) {
            Content contentBefore = contentsBefore.previous();
            // Contents that are not listeners are skipped and stay in the list.
            if (!(contentBefore instanceof ContentListener)) continue;
            this.contents.add((ContentListener) contentBefore);
            contentsBefore.remove();
        }
    }

    /**
     * Appends each path unchanged, without group matrices, onto the resultPath that getPath has
     * just reset.
     */
    public final void mergeAll() {
        for (int i = 0; i < this.contents.size(); ++i) {
            this.resultPath.addPath(this.contents.get(i).getPath());
        }
    }

    @Override
    public void resolveSiblings(List<Content> childrenToUpdate, List<Content> otherSiblings) {
        for (int i = 0; i < this.contents.size(); ++i) {
            this.contents.get(i).resolveSiblings(childrenToUpdate, otherSiblings);
        }
    }

    @Override
    public Path getPath() {
        // Resetting here keeps results from earlier calls from building up; a hidden model returns
        // the empty path.
        this.resultPath.reset();
        if (this.config.isHidden()) {
            return this.resultPath;
        }
        switch (this.config.getMode()) {
            case MERGE: {
                this.mergeAll();
                break;
            }
            case ADD: {
                this.combine(Path.Op.UNION);
                break;
            }
            case SUBTRACT: {
                // REVERSE_DIFFERENCE gives remaining minus first, so the nearest preceding content
                // is cut out of the others.
                this.combine(Path.Op.REVERSE_DIFFERENCE);
                break;
            }
            case INTERSECT: {
                this.combine(Path.Op.INTERSECT);
                break;
            }
            case EXCLUDE_INTERSECTIONS: {
                this.combine(Path.Op.XOR);
                break;
            }
        }
        return this.resultPath;
    }
}
