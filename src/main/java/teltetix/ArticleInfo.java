/*
 * Presents one news article's stored metadata through read-only getters that each delegate to a
 * wrapped internal record. The package-private constructor lets list code wrap an existing record
 * without copying, so the getters read that record live. clone copies the record, so the copy and
 * the original share nothing.
 */
package teltetix;

/**
 * Allows information about NNTP articles to be retrieved and stored.
 */
public class ArticleInfo implements Cloneable {
    /**
     * Never null after the public constructor; the package-private constructor stores whatever
     * reference it is given.
     */
    private VelnoDex.ArticleRecord article;
    public ArticleInfo() {
        super();
        article = new VelnoDex.ArticleRecord();
    }
    /**
     * Shares the given record instead of copying it, so later changes to that record show through
     * this object's getters.
     */
    ArticleInfo(VelnoDex.ArticleRecord article) {
        super();
        this.article = article;
    }
    /**
     * ArticleInfoList.unwrap calls this to get back the record behind a wrapper.
     */
    VelnoDex.ArticleRecord getArticle() {
        return article;
    }
    
    /**
     *  The number of lines in the article.
     */
    public long getArticleLines() {
        return article.getLines();
    }
    
    /**
     *  The number of the article.
     */
    public long getArticleNumber() {
        return article.getNumber();
    }
    
    /**
     *  The size of the article.
     */
    public long getArticleSize() {
        return article.getSize();
    }
    
    /**
     *  The date of the article.
     */
    public String getDate() {
        return article.getDate();
    }
    
    /**
     *  The "From" header of the article.
     */
    public String getFrom() {
        return article.getFrom();
    }
    
    /**
     *  The message identifier of the article.
     */
    public String getMessageId() {
        return article.getMessageId();
    }
    
    /**
     *  Additional headers of the article.
     */
    public String getOtherHeaders() {
        return article.getOtherHeaders();
    }
    
    /**
     *  The message IDs referenced by the article.
     */
    public String getReferences() {
        return article.getReferences();
    }
    
    /**
     *  The "Subject" header of the article.
     */
    public String getSubject() {
        return article.getSubject();
    }
    
    /**
     * Clones the ArticleInfo object.
     */
    public Object clone() throws CloneNotSupportedException {
        // The record's own clone does the copying; this method only wraps the result in a fresh
        // ArticleInfo.
        return new ArticleInfo((VelnoDex.ArticleRecord) article.clone());
    }
    
}
