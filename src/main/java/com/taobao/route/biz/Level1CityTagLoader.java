/*
 * Loads the first-level city tag list for a paged recycler. Only page one queries the server,
 * synchronously, and a placeholder tag is appended after the server's tags. Every later page is
 * empty but keeps paging enabled.
 */
package com.taobao.route.biz;

import com.alibaba.android.easyrecyclerview.model.PageData;
import com.alibaba.android.easyrecyclerview.paging.LoadType;
import com.taobao.base.network.ApiResponse;
import com.taobao.base.network.HttpClient;
import com.taobao.route.pojo.GetLevel1CityHieTagListItem;
import com.taobao.route.pojo.GetLevel1CityHieTagListRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Level1CityTagLoader extends PagedDataSource<GetLevel1CityHieTagListItem> {

    public Level1CityTagLoader(){
        super(false);
    }

    @Override
    public PageData<GetLevel1CityHieTagListItem> createRemoteSource(int pageNo, LoadType loadType) {
        PageData<GetLevel1CityHieTagListItem> pageData=new PageData<>();
        // Because later pages still report hasMore true, the pager can keep asking and will
        // receive empty pages.
        if(getCurrentPage()>1){
            //只有第一页请求数据
            pageData.setHasMore(true);
            pageData.setData(new ArrayList<>());
        }else{
            ApiResponse<GetLevel1CityHieTagListItem[]> response
                    =HttpClient.sendSync(new GetLevel1CityHieTagListRequest(),
                    GetLevel1CityHieTagListItem[].class);
            if(response!=null &&response.success&&response.data!=null) {
                List<GetLevel1CityHieTagListItem> result = new ArrayList<>(Arrays.asList(response.data));
                // The placeholder's id is the four-character string "null", not a null reference,
                // so any id check sees ordinary text. It always sits after the server's tags.
                GetLevel1CityHieTagListItem dummyTag=new GetLevel1CityHieTagListItem();
                dummyTag.id="null";
                dummyTag.name="敬请期待";
                result.add(dummyTag);

                pageData.setData(result);
                pageData.setHasMore(true);
            }else{
                pageData.setHasMore(false);
                if(response!=null) {
                    pageData.setErrorCode("" + response.code);
                    pageData.setErrorMessage(response.message);
                }
            }
        }
        return pageData;
    }

    @Override
    public PageData<GetLevel1CityHieTagListItem> createLocalSource() {
        PageData<GetLevel1CityHieTagListItem> pageData=new PageData<>();
        // Unlike the remote failure path, this empty local page leaves paging enabled.
        pageData.setHasMore(true);
        pageData.setData(new ArrayList<>());
        return pageData;
    }

}
